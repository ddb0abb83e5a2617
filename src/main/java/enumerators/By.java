package enumerators;

/**
 * The kinds of locator; on the wire a kind is its ordinal.
 */
public enum By {
    /**
     * Order is the wire value; reordering or inserting changes what the hub receives.
     */
    ID, NAME, CLASS_NAME, TAG_NAME, CSS_SELECTOR, XPATH
}
