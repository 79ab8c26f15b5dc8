/*
 * Reads and writes rows of neoload_integration_api.app_user through named-parameter SQL, mapping
 * result rows onto UserModel by property name. The two finders differ only in selected columns and
 * an active-status filter. A save runs an INSERT or UPDATE, then re-reads the row so callers
 * receive database values.
 */
package com.quavatro.supermon.integration.repository;

import com.quavatro.supermon.integration.datamodel.UserModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class UserManagementRepository extends JdbcDaoSupport{

    private NamedParameterJdbcTemplate namedJdbcTemplate;

    /**
     * The same DataSource feeds both the inherited JdbcTemplate and the named-parameter template
     * used by every query.
     */
    UserManagementRepository(DataSource dataSource) {
        super.setDataSource(dataSource);
        this.namedJdbcTemplate = new NamedParameterJdbcTemplate(dataSource);

    }


    public Optional<UserModel> findByUsernameFromAllUsers(String username){
        // No status filter, and company_name is not selected, so companyName stays unset on
        // results from this finder.
        String query = "SELECT app_user.id, first_name, last_name, username, password,user_status as userStatus FROM neoload_integration_api.app_user WHERE username =:username ";
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("username",username);
        try
        {
          // queryForObject throws EmptyResultDataAccessException for zero rows, and that case
          // becomes Optional.empty().
          UserModel user = namedJdbcTemplate.queryForObject(query, paramMap,
                  new BeanPropertyRowMapper<UserModel>(UserModel.class));
            return Optional.ofNullable(user);
        }catch(EmptyResultDataAccessException exception)
        {
            return Optional.empty();
        }
    }

    /**
     * isSave true inserts a full row. False updates first name, last name and password for the
     * matching username.
     */
    public UserModel saveUser(final UserModel user, final boolean isSave)
    {
        String query;
        if(isSave)
        {
        query = "INSERT INTO neoload_integration_api.app_user(first_name, last_name, password,username,  company_name,user_status) VALUES(:firstName, :lastName, :password, :username,:companyName,:userStatus)";
        }
        else
        {	
        	query = "update neoload_integration_api.app_user set first_name=:firstName, last_name=:lastName, password=:password where username=:username";
        }
        // The same map serves both statements. The UPDATE simply does not reference userStatus or
        // companyName.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("firstName",user.getFirstName());
        paramMap.put("lastName",user.getLastName());
        paramMap.put("password",user.getPassword());
        paramMap.put("username",user.getUsername());
        paramMap.put("userStatus",user.isUserStatus());
        paramMap.put("companyName",user.getCompanyName());
        // The count is the number of affected rows. For an UPDATE, an unknown username gives 0, so
        // the method returns null.
        final int i = namedJdbcTemplate.update( query, paramMap );
        if (i>0) {
            // The row is re-read through the unfiltered finder so that inactive users are found as
            // well.
            return findByUsernameFromAllUsers(user.getUsername()).get();
        }
        return null;
    }


    public Optional<UserModel> findByUsername(final String username) {
    	// Returns only rows with user_status=1, so an inactive user reads as not found.
    	String query = "SELECT app_user.id, first_name, last_name, username, password, company_name companyName ,user_status userStatus FROM neoload_integration_api.app_user WHERE username =:username and user_status=1 ";
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("username",username);
        try
        {
          UserModel user = namedJdbcTemplate.queryForObject(query, paramMap,
                  new BeanPropertyRowMapper<UserModel>(UserModel.class));
            return Optional.ofNullable(user);
        }catch(EmptyResultDataAccessException exception)
        {
            return Optional.empty();
        }    }
}
