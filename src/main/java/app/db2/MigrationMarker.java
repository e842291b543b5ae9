package app.db2;

/**
 * 传给数据库迁移工具的标记对象
 */
public final class MigrationMarker {
}
