// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

/**
 * Declares no operations in this stub, unlike DataFixerUpper's DynamicOps.
 */
public interface DynamicOps<T> {
}
