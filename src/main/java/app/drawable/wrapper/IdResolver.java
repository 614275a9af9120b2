/*
 * Resolves stored device identifiers, with one getter per identifier that passes resolve a
 * ValueAgent naming its storage key, its validity test and its equality test. Storage is left to
 * subclasses through putString, getString, putStringArray and getStringArray. Resolvers form a
 * chain through parent: when a parent is set, resolve asks the parent's matching getter for the
 * answer and keeps a local copy, so the resolver without a parent decides the value and each level
 * below mirrors it. setHandler and setCustomString are forwarded up the chain.
 */
package app.drawable.wrapper;

import android.os.Handler;
import android.text.TextUtils;

import app.drawable.api.device.DeviceIdUtils;

public abstract class IdResolver {
    /**
     * Set by setHandler on this resolver and on every ancestor.
     */
    public Handler handler;
    /**
     * Next resolver up the chain; null marks the root, where resolve applies its own fallback
     * rules.
     */
    public IdResolver parent;

    // Picks the value from the argument, the stored copy, the parent chain or the default, and stores it when it changed
    public final <T> T resolve(T value, T defaultValue, ValueAgent<T> agent) {
        if (agent == null) {
            throw new IllegalArgumentException("agent == null");
        } else {
            IdResolver parentResolver = this.parent;
            T stored = agent.load();
            boolean valueValid = agent.isValid(value);
            boolean storedValid = agent.isValid(stored);
            // An invalid argument is replaced by a valid stored copy before anything else, so the
            // parent sees the local copy; for example, an empty device id with d1 stored sends d1
            // up.
            if (!valueValid && storedValid) {
                value = stored;
            }
            if (parentResolver != null) {
                T merged = agent.merge(value, defaultValue, parentResolver);
                // The parent's answer is stored whenever it differs from the local copy, without
                // any validity check.
                if (!agent.isEqual(merged, stored)) {
                    agent.store(merged);
                }

                return merged;
            } else {
                // Root rules: a valid argument wins and is stored if new; otherwise a valid stored
                // copy is returned without storing; otherwise the default is returned and stored
                // only if valid. For example, getDeviceId("", "d1") with nothing stored returns d1
                // and stores it.
                if (valueValid || storedValid) {
                    defaultValue = value;
                    if (valueValid && !agent.isEqual(value, stored)) {
                        agent.store(value);
                    }
                } else {
                    if (agent.isValid(defaultValue)) {
                        agent.store(defaultValue);
                    }
                }

                return defaultValue;
            }
        }
    }

    /**
     * Passes the handler to the parent first, so every resolver up the chain ends up with the same
     * handler.
     */
    public void setHandler(Handler handler) {
        if (this.parent != null) {
            this.parent.setHandler(handler);
        }

        this.handler = handler;
    }

    /**
     * Here it only forwards to the parent, so at the root it has no effect.
     */
    public void setCustomString(String value) {
        if (this.parent != null) {
            this.parent.setCustomString(value);
        }

    }

    /**
     * A device id counts as valid when it is non-empty, and it is kept under device_id.
     */
    public String getDeviceId(String value, String defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String>() {
            @Override
            public void store(String value) {
                IdResolver.this.putString("device_id", value);
            }

            @Override
            public String merge(String value, String defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getDeviceId(value, defaultValue) : value;
            }

            @Override
            public boolean isEqual(String first, String second) {
                return ViewPathUtils.stringsEqual(first, second);
            }

            @Override
            public String load() {
                return IdResolver.this.getString("device_id");
            }

            @Override
            public boolean isValid(String value) {
                return !TextUtils.isEmpty(value);
            }
        });
    }

    public abstract void putString(String key, String value);

    /**
     * Stored as an array under sim_serial_number; any non-empty array counts as valid, even one
     * holding null or empty entries.
     */
    public String[] getSimSerialNumbers(String[] value, String[] defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String[]>() {
            @Override
            public void store(String[] value) {
                IdResolver.this.putStringArray("sim_serial_number", value);
            }

            @Override
            public String[] merge(String[] value, String[] defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getSimSerialNumbers(value, defaultValue) : value;
            }

            // Equal when both have the same length and every entry of the first is found in the second
            @Override
            public boolean isEqual(String[] first, String[] second) {
                boolean equal = true;
                // The same reference, including both being null, counts as equal without checking
                // entries.
                if (first != second) {
                    if (first == null || second == null || first.length != second.length) {
                        return false;
                    }

                    // Matching ignores order and duplicates: [a, a] equals [a, b] because each
                    // entry of the first appears in the second, while [a, b] against [a, a] is not
                    // equal.
                    for (String item : first) {
                        boolean found = false;
                        for (String other : second) {
                            if (ViewPathUtils.stringsEqual(other, item)) {
                                found = true;
                            }
                        }

                        if (!found) {
                            equal = false;
                            break;
                        }
                    }
                }

                return equal;
            }

            @Override
            public String[] load() {
                return IdResolver.this.getStringArray("sim_serial_number");
            }

            @Override
            public boolean isValid(String[] value) {
                return value != null && value.length > 0;
            }
        });
    }

    public abstract void putStringArray(String key, String[] value);

    public abstract String getString(String key);

    /**
     * Client udid, open udid and udid follow the same pattern: each is stored under its own key
     * and counts as valid only when ViewPathUtils.isHexIdentifier accepts it.
     */
    public String getClientUdid(String value, String defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String>() {
            @Override
            public void store(String value) {
                IdResolver.this.putString("clientudid", value);
            }

            @Override
            public String merge(String value, String defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getClientUdid(value, defaultValue) : value;
            }

            @Override
            public boolean isEqual(String first, String second) {
                return ViewPathUtils.stringsEqual(first, second);
            }

            @Override
            public String load() {
                return IdResolver.this.getString("clientudid");
            }

            @Override
            public boolean isValid(String value) {
                return ViewPathUtils.isHexIdentifier(value);
            }
        });
    }

    public abstract String[] getStringArray(String key);

    public String getOpenUdid(String value, String defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String>() {
            @Override
            public void store(String value) {
                IdResolver.this.putString("openudid", value);
            }

            @Override
            public String merge(String value, String defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getOpenUdid(value, defaultValue) : value;
            }

            @Override
            public boolean isEqual(String first, String second) {
                return ViewPathUtils.stringsEqual(first, second);
            }

            @Override
            public String load() {
                return IdResolver.this.getString("openudid");
            }

            @Override
            public boolean isValid(String value) {
                return ViewPathUtils.isHexIdentifier(value);
            }
        });
    }

    public String getSerialNumber(String value, String defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String>() {
            @Override
            public void store(String value) {
                IdResolver.this.putString("serial_number", value);
            }

            @Override
            public String merge(String value, String defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getSerialNumber(value, defaultValue) : value;
            }

            @Override
            public boolean isEqual(String first, String second) {
                return ViewPathUtils.stringsEqual(first, second);
            }

            @Override
            public String load() {
                return IdResolver.this.getString("serial_number");
            }

            @Override
            public boolean isValid(String value) {
                // The literal unknown counts as missing, so at the root it falls back to a stored
                // serial or to the default.
                return !TextUtils.isEmpty(value) && !TextUtils.equals(value, "unknown");
            }
        });
    }

    /**
     * The udid list is a single string kept under udid_list, and DeviceIdUtils.isValidUdidList
     * decides whether it is valid.
     */
    public String getUdidList(String value, String defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String>() {
            @Override
            public void store(String value) {
                IdResolver.this.putString("udid_list", value);
            }

            @Override
            public String merge(String value, String defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getUdidList(value, defaultValue) : value;
            }

            @Override
            public boolean isEqual(String first, String second) {
                return ViewPathUtils.stringsEqual(first, second);
            }

            @Override
            public String load() {
                return IdResolver.this.getString("udid_list");
            }

            @Override
            public boolean isValid(String value) {
                return DeviceIdUtils.isValidUdidList(value);
            }
        });
    }

    public String getUdid(String value, String defaultValue) {
        return this.resolve(value, defaultValue, new ValueAgent<String>() {
            @Override
            public void store(String value) {
                IdResolver.this.putString("udid", value);
            }

            @Override
            public String merge(String value, String defaultValue, IdResolver resolver) {
                return resolver != null ? resolver.getUdid(value, defaultValue) : value;
            }

            @Override
            public boolean isEqual(String first, String second) {
                return ViewPathUtils.stringsEqual(first, second);
            }

            @Override
            public String load() {
                return IdResolver.this.getString("udid");
            }

            @Override
            public boolean isValid(String value) {
                return ViewPathUtils.isHexIdentifier(value);
            }
        });
    }

    /**
     * Per-identifier strategy used by resolve: load and store touch this resolver's storage,
     * isValid and isEqual decide fallback and rewrites, and merge asks the given parent for its
     * answer.
     */
    public interface ValueAgent<L> {
        void store(L value);

        L merge(L value, L defaultValue, IdResolver resolver);

        boolean isEqual(L first, L second);

        L load();

        boolean isValid(L value);
    }
}
