package app.db.dao;

/**
 *    Data Access Objects (DAO)
 */
public interface UnitDao {
}
