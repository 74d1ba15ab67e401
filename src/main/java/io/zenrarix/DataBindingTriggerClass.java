/*
 * Declares an empty public class with no fields or methods at all.
 */
package io.zenrarix;

public class DataBindingTriggerClass {
}
