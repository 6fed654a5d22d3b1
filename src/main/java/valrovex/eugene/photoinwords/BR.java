/*
 * Data-binding id holder with only the catch-all id zero.
 */
package valrovex.eugene.photoinwords;

public class BR {
  public static final int _all = 0;
}
