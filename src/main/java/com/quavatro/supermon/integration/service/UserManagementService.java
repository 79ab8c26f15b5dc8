/*
 * User lookup and persistence used by the controller. One finder ignores account status, the other
 * returns only active users.
 */
package com.quavatro.supermon.integration.service;

import com.quavatro.supermon.integration.datamodel.UserModel;

import java.util.Optional;

public interface UserManagementService {

    public Optional<UserModel> findByUsernameFromAllUsers(String username);
    public Optional<UserModel> findByUsername(String username);
    UserModel saveUser(UserModel userEntry, boolean isSave);



}
