// Stand-in for the JEI 15 API's IIngredientType.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
