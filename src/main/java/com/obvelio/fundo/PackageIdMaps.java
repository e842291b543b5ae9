/*
 * Shared map built with variant 0, the package-name-to-id table.
 */
package com.obvelio.fundo;

public abstract class PackageIdMaps {

    public static final PackageIdMap PACKAGE_ID_MAP = new PackageIdMap(0);
}
