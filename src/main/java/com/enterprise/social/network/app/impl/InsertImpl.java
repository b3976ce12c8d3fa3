package com.enterprise.social.network.app.impl;

import com.enterprise.social.network.app.dao.DBConnect;
import com.enterprise.social.network.app.dao.repo.InsertHandler;
import com.enterprise.social.network.app.exceptions.ConnectionObjectNullException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Implements the {@link InsertHandler} for handling all SQL INSERT queries on the Social Network Table
 * <br> Use prepareStmt(sql) to prepare the Statement
 * <br> Use addParams(values...) to set the parameter values
 * <br> EXecute using execute()/executeBulk()
 */
public class InsertImpl implements InsertHandler {

	/**
	 * Each instance opens its own connection through DBConnect during field initialisation, before
	 * the constructor body runs.
	 */
	private DBConnect dbConnect = new DBConnect();
	private Connection conn;
	private PreparedStatement stmt;

	/**
	 * Obtains the connection when the ImplObj is created
	 *
	 * @throws ConnectionObjectNullException
	 */
	public InsertImpl () throws ConnectionObjectNullException {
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
		// Autocommit is off from the first prepare, so nothing persists until execute, executeBulk
		// or executeReturnPrimaryKey commits.
		conn.setAutoCommit(false);
		if (stmt != null) {
			stmt.close();
		}
		// Generated keys are requested on every statement so executeReturnPrimaryKey can read
		// them.
		stmt = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
	}

	@Override
	public void addParams (String... params) throws SQLException {
		// JDBC indexes start at 1, so params[0] binds the first placeholder; fewer values than
		// placeholders leaves the rest unbound.
		for (int i = 1; i <= params.length; i++) {
			stmt.setString(i, params[i - 1]);
		}
	}

	@Override
	public boolean execute () throws SQLException {
		int flag = stmt.executeUpdate();
		conn.commit();
		// Zero affected rows gives false, but the commit has already run.
		return flag > 0;
	}

	@Override
	public int[] executeBulk () throws SQLException {
		int[] count = stmt.executeBatch();
		conn.commit();
		return count;
	}

	@Override
	public void addBulkParams (String... params) throws SQLException {
		addParams(params);
		// Binds and queues one row; call once per row before executeBulk.
		stmt.addBatch();
	}

	@Override
	public int executeReturnPrimaryKey () throws SQLException {
		stmt.executeUpdate();
		try (ResultSet rs = stmt.getGeneratedKeys()) {
			conn.commit();
			// Returns the first generated key, or 0 when the insert produced none.
			if (rs.next ()) {
				return rs.getInt(1);
			}
			return 0;
		}
	}

	@Override
	public void close () throws SQLException {
		if (stmt != null) {
			stmt.close();
		}
		conn.close();
	}
}
