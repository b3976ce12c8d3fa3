import com.enterprise.social.network.app.impl.InsertImpl;
import com.enterprise.social.network.app.impl.QueryImpl;

import java.sql.ResultSet;

/**
 * Inserts the Role names given on the command line into sn_roles and prints the rows of the Table
 * <br> Run it from the project root, so that DBConnect finds db.properties
 */
public class RolesExample {

	public static void main (String[] args) throws Exception {
		InsertImpl insertHandler = new InsertImpl();
		insertHandler.prepareStmt("INSERT INTO sn_roles (ROLE_NAME) VALUES (?)");
		for (String roleName : args) {
			insertHandler.addParams(roleName);
			insertHandler.execute();
		}

		QueryImpl queryHandler = new QueryImpl();
		queryHandler.prepareStmt("SELECT ROLE_ID, ROLE_NAME FROM sn_roles");
		ResultSet rs = queryHandler.executeQuery();
		while (rs.next()) {
			System.out.println(rs.getInt("ROLE_ID") + " " + rs.getString("ROLE_NAME"));
		}
		insertHandler.close();
		queryHandler.close();
	}
}
