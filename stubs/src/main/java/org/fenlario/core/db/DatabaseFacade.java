// Stand-in for the host's database, kept in memory.
package org.fenlario.core.db;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseFacade {
    public static final List<Object> rows = new ArrayList<>();

    public void persist(Object vo) {
        rows.add(vo);
        System.out.println("persist " + vo.getClass().getSimpleName() + " " + fields(vo));
    }

    static Map<String, Object> fields(Object vo) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> c = vo.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                try {
                    fields.put(f.getName(), f.get(vo));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }
}
