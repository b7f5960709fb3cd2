// Stands in for Realm's RealmConfiguration: names a Realm; the in-memory stand-in keeps one store per name.
package io.realm;

import java.io.File;

public final class RealmConfiguration {
    static File baseDirectory = new File(System.getProperty("java.io.tmpdir"));

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    /** The directory a file-backed Realm would live in. */
    public File getRealmDirectory() {
        return baseDirectory;
    }

    public static final class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The stored classes' version; the in-memory store keeps none across starts, so it has nothing to migrate. */
        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /** Schema changes drop the stored objects; the in-memory store keeps none across starts anyway. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** The schema modules; the in-memory store takes objects of any class. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
