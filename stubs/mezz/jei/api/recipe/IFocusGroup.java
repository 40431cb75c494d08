// Stand-in for the JEI 15 API's IFocusGroup.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
