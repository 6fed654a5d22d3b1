/*
 * Declares an empty public class with no fields or methods.
 */
package valrovex.eugene.photoinwords;

public class DataBindingTriggerClass {}
