package com.enterprise.social.network.app.impl;

import com.enterprise.social.network.app.dao.DBConnect;
import com.enterprise.social.network.app.dao.repo.QueryHandler;
import com.enterprise.social.network.app.exceptions.ConnectionObjectNullException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implements the {@link QueryHandler} for handling all SQL SELECT queries on the Social Network Table
 * <br> Use prepareStmt(sql) to prepare the SELECT Statement
 * <br> Use prepareStmtWithParams to pass an SQL JOIN statement
 * <br> Use addParams(values...) to set the parameter values
 * <br> EXecute using executeQuery()
 */
public class QueryImpl implements QueryHandler {

	/**
	 * Each instance opens its own connection during field initialisation; the constructor only
	 * checks it is non-null.
	 */
	private DBConnect dbConnect = new DBConnect();
	private Connection conn;
	private PreparedStatement stmt;

	/**
	 * Obtains the connection when the ImplObj is created
	 *
	 * @throws ConnectionObjectNullException
	 */
	public QueryImpl () throws ConnectionObjectNullException {
		createConnection();
	}

	/**
	 * To create a connection for executing SQL queries
	 *
	 * @return
	 * 	True if not null
	 * @throws ConnectionObjectNullException
	 * 	DBConnect did not return any Connection Object
	 */
	private boolean createConnection () throws ConnectionObjectNullException {
		conn = dbConnect.getConnection();
		if (conn != null) {
			return true;
		}
		throw new ConnectionObjectNullException("DBConnect did not return any connection object");
	}

	@Override
	public void prepareStmt (String sql) throws SQLException {
		// Autocommit is left at the driver default here, unlike InsertImpl.
		stmt = conn.prepareStatement(sql);
	}

	@Override
	public void prepareStmtWithParams (String sql) throws SQLException {
		// Behaves exactly like prepareStmt.
		stmt = conn.prepareStatement(sql);
	}

	@Override
	public void addParams (String... params) throws SQLException {
		// Indexes are 1-based; params[i - 1] binds the i-th placeholder.
		for (int i = 1; i <= params.length; i++) {
			stmt.setString(i, params[i - 1]);
		}

	}


	@Override
	public ResultSet executeQuery () throws SQLException {
		// prepareStmt or prepareStmtWithParams must run first, or stmt is still null.
		return stmt.executeQuery();
	}

	@Override
	public void close () throws SQLException {
		if (stmt != null) {
			stmt.close();
		}
		conn.close();
	}
}
