/*
 * Thin Spring service that forwards each call unchanged to UserManagementRepository, adding no
 * checks, caching or transactions of its own.
 */
package com.quavatro.supermon.integration.service;

import com.quavatro.supermon.integration.datamodel.UserModel;
import com.quavatro.supermon.integration.repository.UserManagementRepository;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserManagementServiceImpl implements UserManagementService {


    @Autowired
    UserManagementRepository userManagementRepository;

    
    @Override
    public Optional<UserModel> findByUsernameFromAllUsers(String username) {
        return userManagementRepository.findByUsernameFromAllUsers(username);
    }


    /**
     * isSave passes straight through, so true inserts and false updates by username. A null result
     * means no row was written.
     */
    @Override
    public UserModel saveUser(UserModel userEntry, boolean isSave) {
        return userManagementRepository.saveUser(userEntry, isSave);
    }


	@Override
	public Optional<UserModel> findByUsername(String username) {
		return userManagementRepository.findByUsername(username);	 
	}


}
