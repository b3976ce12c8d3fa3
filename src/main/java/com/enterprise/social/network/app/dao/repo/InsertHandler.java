package com.enterprise.social.network.app.dao.repo;

import java.sql.SQLException;

/**
 * <P> An abstract Layer which exposes methods to communicate with the DAO layer using INSERT statements
 * <P> Any class which performs an INSERT transaction is expected to implement this.
 */
public interface InsertHandler extends AutoCloseable {

	/**
	 * To prepare the Insert Statement before executing it
	 *
	 * @param sql
	 * 	SQL Insert Statement
	 * @throws SQLException
	 */
	void prepareStmt (String sql) throws SQLException;

	/**
	 * To Add values to the statement parameters, in order
	 *
	 * @param value
	 * 	Values to be bound to the parameters
	 * @throws SQLException
	 */
	void addParams (String... value) throws SQLException;

	/**
	 * To add repeated number of Bulk Insert statements to be executed using executeBulk()
	 *
	 * @param value
	 * 	Value to be added
	 * @throws SQLException
	 */
	void addBulkParams (String... value) throws SQLException;

	/**
	 * To Execute the SQL INSERT statement
	 *
	 * @return
	 * 	Response for the Statement Execution
	 * @throws SQLException
	 */
	boolean execute () throws SQLException;

	/**
	 * @return 0 if failed, PrimaryKey if Successful
	 */
	int executeReturnPrimaryKey () throws SQLException;

	/**
	 * Executes the Bulk Insert Statement
	 *
	 * @return
	 * 	Response after the Execution
	 * @throws SQLException
	 */
	int[] executeBulk () throws SQLException;

	/**
	 * To close the Statement and the Connection once the Handler is no longer needed
	 *
	 * @throws SQLException
	 */
	@Override
	void close () throws SQLException;
}
