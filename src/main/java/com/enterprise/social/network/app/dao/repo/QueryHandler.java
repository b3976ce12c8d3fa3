package com.enterprise.social.network.app.dao.repo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <P> An abstract Layer which exposes methods to communicate with the DAO layer using SELECT statements
 * <P> Any class which performs an SELECT transaction is expected to implement this.
 */
public interface QueryHandler extends AutoCloseable {

	/**
	 * To prepare the SELECT Statement to be executed
	 *
	 * @param sql
	 * 	SQL SELECT Statement
	 * @throws SQLException
	 */
	void prepareStmt (String sql) throws SQLException;

	/**
	 * To prepare the SQL Statement using JOIN statements
	 *
	 * @param sql
	 * 	SQL JOIN Statement
	 * @throws SQLException
	 */
	void prepareStmtWithParams (String sql) throws SQLException;

	/**
	 * To Add values to the statement parameters, in order
	 *
	 * @param value
	 * 	Values to be bound to the parameters
	 * @throws SQLException
	 */
	void addParams (String... value) throws SQLException;

	/**
	 * To Execute the SQL Statement
	 *
	 * @return
	 * 	Response from the Database
	 * @throws SQLException
	 */
	ResultSet executeQuery () throws SQLException;

	/**
	 * To close the Statement and the Connection once the Handler is no longer needed
	 *
	 * @throws SQLException
	 */
	@Override
	void close () throws SQLException;
}
