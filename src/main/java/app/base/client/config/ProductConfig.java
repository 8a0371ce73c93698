/*
 * Product flags, static and false by default.
 */
package app.base.client.config;

public final class ProductConfig {
    /** Portrait upgrade rows are 45 px taller. */
    public static boolean tallItems;

    private ProductConfig() {
    }

    public static boolean useTallItems() {
        return tallItems;
    }
}
