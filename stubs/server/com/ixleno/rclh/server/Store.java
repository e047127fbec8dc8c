package com.ixleno.rclh.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's memory: named tables of rows (field name -> value), filled from what the app posts
 * and, for reference data, from the data files beside this class (data/*.json).
 */
public class Store {

    public static class Row extends LinkedHashMap<String, Object> {
        public String str(String key) {
            Object v = get(key);
            return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        }
    }

    private final Map<String, List<Row>> tables = new LinkedHashMap<>();
    private int sequence = 100;

    public List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row with a fresh "id" (kept if the row has one). */
    public Row insert(String table, Map<String, ?> values) {
        Row row = new Row();
        row.put("id", String.valueOf(++sequence));
        row.putAll(values);
        table(table).add(row);
        return row;
    }

    public Row find(String table, String key, Object value) {
        for (Row row : table(table)) {
            if (row.str(key).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public List<Row> where(String table, String key, Object value) {
        List<Row> rows = new ArrayList<>();
        for (Row row : table(table)) {
            if (row.str(key).equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Loads data/NAME.json ({"table": [rows ...]}) into the tables. */
    public void seed(String name) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data/" + name + ".json"), StandardCharsets.UTF_8)) {
            Map<String, List<Row>> data = new Gson().fromJson(in, new TypeToken<Map<String, List<Row>>>() {
            }.getType());
            for (Map.Entry<String, List<Row>> e : data.entrySet()) {
                table(e.getKey()).addAll(e.getValue());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An employer account: humanId, phone, password and a token. */
    public Row addAccount(String phone, String password) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", String.valueOf(10001 + table("accounts").size()));
        values.put("phone", phone);
        values.put("password", password);
        values.put("token", UUID.randomUUID().toString());
        return insert("accounts", values);
    }

    public Row account(String humanId) {
        return find("accounts", "humanId", humanId);
    }
}
