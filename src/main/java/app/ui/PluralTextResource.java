/*
 * Text value naming a plural resource and the quantity that selects its form. Both ints together
 * decide equality, hashing and the printed form.
 */
package app.ui;

import com.daldazo.lorvenia.resources.utils.TextResource;

import strings.StringFormatter;

public final class PluralTextResource implements TextResource {
    public final int plural;
    public final int quantity;

    public PluralTextResource(int plural, int quantity) {
        this.plural = plural;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluralTextResource)) {
            return false;
        }
        PluralTextResource pluralTextResource = (PluralTextResource) obj;
        return this.plural == pluralTextResource.plural && this.quantity == pluralTextResource.quantity;
    }

    @Override
    public final int hashCode() {
        // The hash is plural times 31 plus quantity, so plural 7 with quantity 2 gives 219.
        // Swapping the values gives 2 times 31 plus 7, which is 69, so the order matters.
        return Integer.hashCode(this.quantity) + (Integer.hashCode(this.plural) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.formatTwoInts(this.plural, this.quantity, "Plural(plural=", ", quantity=", ")");
    }
}
