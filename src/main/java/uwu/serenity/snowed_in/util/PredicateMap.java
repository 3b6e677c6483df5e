/*
 * Maps a key to values by testing each stored predicate against it, with an optional fallback;
 * every lookup scans all pairs in the backing set's iteration order.
 */
package uwu.serenity.snowed_in.util;

import it.unimi.dsi.fastutil.Pair;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class PredicateMap<K, V> {
    private final Set<Pair<Predicate<K>, V>> values;
    private V defaultValue = null;

    public PredicateMap() {
        this.values = new HashSet<>();
    }

    /**
     * The supplier picks the backing set: an insertion-ordered set makes getFirstMatching return
     * the earliest added match, while the default HashSet gives no defined order.
     */
    public PredicateMap(Supplier<Set<Pair<Predicate<K>, V>>> supplier) {
        this.values = supplier.get();
    }

    public PredicateMap<K, V> setDefault(V defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * A match whose value is null also falls through to the default, which is null until
     * setDefault is called.
     */
    public V getFirstMatching(K value) {
        return this.values.stream()
                .filter(pair -> pair.key().test(value))
                .findFirst()
                .map(Pair::value)
                .orElse(this.defaultValue);
    }

    public Collection<V> getAllMatching(K value) {
        return this.values.stream()
                .filter(pair -> pair.key().test(value))
                .map(Pair::value)
                .toList();
    }


    public void put(Predicate<K> predicate, V result) {
        this.values.add(Pair.of(predicate, result));
    }

    public boolean containsPredicate(Predicate<K> value) {
        return this.values.stream().anyMatch(pair -> pair.key().equals(value));
    }

    /**
     * False when no match gives a non-null value and the default is null.
     */
    public boolean isValidValue(K value) {
        return this.getFirstMatching(value) != null;
    }
}
