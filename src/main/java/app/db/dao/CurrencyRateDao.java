/*
 * Empty interface that CurrencyRateDaoImpl implements; it declares no operations of its own.
 */
package app.db.dao;

public interface CurrencyRateDao {


}
