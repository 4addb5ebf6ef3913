/*
 * Stand-in for io.realm.RealmQuery of the Realm Java library (the native Realm cannot load on a
 * desktop JVM). Conditions name model fields as Realm does and are checked against the field's
 * type when they are added; they are all joined with AND and run over the stored objects of the
 * class, in the order they were stored.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final RealmStore.ModelInfo info;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        this.info = RealmStore.model(clazz);
    }

    /**
     * Only String, integer and Boolean conditions are offered here, with a single Integer[] form
     * of in, while Realm also has overloads for Float, Double and Date values and in forms taking
     * String[] or Long[], among others.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add("equalTo", fieldName, Kind.STRING, value, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add("equalTo", fieldName, Kind.INTEGER, value, v -> value == null ? v == null : v != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add("equalTo", fieldName, Kind.INTEGER, value, v -> value == null ? v == null : v != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add("equalTo", fieldName, Kind.BOOLEAN, value, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add("notEqualTo", fieldName, Kind.STRING, value, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add("greaterThan", fieldName, Kind.INTEGER, value, v -> v != null && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add("greaterThanOrEqualTo", fieldName, Kind.INTEGER, value, v -> v != null && ((Number) v).longValue() >= value);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<Long> numbers = new ArrayList<>();
        for (Integer value : values) {
            numbers.add(value == null ? null : value.longValue());
        }
        return add("in", fieldName, Kind.INTEGER, numbers, v -> numbers.contains(v == null ? null : ((Number) v).longValue()));
    }

    /** Conditions are joined with AND already; this only reads as Realm's does. */
    public RealmQuery<E> and() {
        return this;
    }

    /**
     * Unlike Realm, which checks that the Realm is open and used on its own thread before it
     * reads, findAll, findFirst and count here read the store with no such check.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this, null, Sort.ASCENDING);
    }

    /** The first match in stored order, or null. */
    public E findFirst() {
        List<E> rows = evaluate(null, Sort.ASCENDING);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate(null, Sort.ASCENDING).size();
    }

    Class<E> modelClass() {
        return clazz;
    }

    boolean sameConditions(RealmQuery<?> other) {
        if (clazz != other.clazz || conditions.size() != other.conditions.size()) {
            return false;
        }
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).description.equals(other.conditions.get(i).description)) {
                return false;
            }
        }
        return true;
    }

    Field sortField(String fieldName) {
        Field field = info.field(fieldName);
        Class<?> type = field.getType();
        if (!type.isPrimitive() && !Comparable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be used to sort.");
        }
        return field;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate(String sortFieldName, Sort sortOrder) {
        List<E> matches = new ArrayList<>();
        for (RealmObject object : store.rows(clazz)) {
            boolean match = true;
            for (Condition condition : conditions) {
                if (!condition.test.test(info.get(condition.field, object))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                matches.add((E) object);
            }
        }
        if (sortFieldName != null) {
            Field field = sortField(sortFieldName);
            // Nulls come first in ascending order, as in Realm.
            Comparator<Object> byValue = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
            Comparator<E> comparator = Comparator.comparing(e -> info.get(field, e), byValue);
            matches.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return matches;
    }

    private RealmQuery<E> add(String operator, String fieldName, Kind kind, Object value, Predicate<Object> test) {
        Field field = info.field(fieldName);
        Kind actual = Kind.of(field.getType());
        if (actual != kind) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + actual + ", expected " + kind + ".");
        }
        conditions.add(new Condition(operator + " " + fieldName + " " + value, field, test));
        return this;
    }

    private static final class Condition {
        final String description;
        final Field field;
        final Predicate<Object> test;

        Condition(String description, Field field, Predicate<Object> test) {
            this.description = description;
            this.field = field;
            this.test = test;
        }
    }

    private enum Kind {
        STRING, INTEGER, BOOLEAN, FLOAT, DOUBLE, OTHER;

        static Kind of(Class<?> type) {
            if (type == String.class) return STRING;
            if (type == int.class || type == long.class || type == short.class || type == byte.class
                    || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) return INTEGER;
            if (type == boolean.class || type == Boolean.class) return BOOLEAN;
            if (type == float.class || type == Float.class) return FLOAT;
            if (type == double.class || type == Double.class) return DOUBLE;
            return OTHER;
        }
    }
}
