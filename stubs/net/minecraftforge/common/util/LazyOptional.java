// Stand-in for Forge 47's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
    private Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    /**
     * Calls the supplier on every use, while Forge's resolves it once and caches it.
     */
    public void ifPresent(Consumer<? super T> consumer) {
        if (supplier != null) {
            consumer.accept(supplier.get());
        }
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        if (supplier == null) {
            throw exception.get();
        }
        return supplier.get();
    }

    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public void invalidate() { supplier = null; }
}
