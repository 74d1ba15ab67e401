/*
 * Holds integer ids that data binding uses to name bindable variables.
 */
package fenvenix.evive.protocol;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
