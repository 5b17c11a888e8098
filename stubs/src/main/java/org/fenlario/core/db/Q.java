// Stand-in for the host's query builder.
package org.fenlario.core.db;

import java.util.HashMap;
import java.util.Map;

public class Q {
    private final Class<?> type;
    private final Map<String, Object> conditions = new HashMap<>();

    private Q(Class<?> type) {
        this.type = type;
    }

    public static Q New(Class<?> type) {
        return new Q(type);
    }

    public Q eq(String attribute, Object value) {
        conditions.put(attribute, value);
        return this;
    }

    public boolean isExists() {
        return DatabaseFacade.rows.stream().anyMatch(row -> type.isInstance(row)
                && DatabaseFacade.fields(row).entrySet().containsAll(conditions.entrySet()));
    }
}
