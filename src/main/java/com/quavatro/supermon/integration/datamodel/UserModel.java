/*
 * Bean for one user account, filled from the add-user JSON body; in the tests the add-user
 * response echoes it as data with the password replaced by an empty string.
 */
package com.quavatro.supermon.integration.datamodel;

public class UserModel {

    /**
     * Boxed, so it stays null until an id is assigned; the add-user JSON in the tests does not
     * send it.
     */
    private Long id;
    private String firstName;
    private String lastName;
    private String username;
    /**
     * Plain text as received from the request; the tests expect the stored column to be a BCrypt
     * hash of it and the echoed value to be empty.
     */
    private String password;
    private String companyName;
    /**
     * Primitive, so it is false when the JSON omits it, as the add-user request does; the tests
     * still expect the stored user_status to be true.
     */
    private boolean userStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isUserStatus() {
        return userStatus;
    }

    public void setUserStatus(boolean userStatus) {
        this.userStatus = userStatus;
    }
}
