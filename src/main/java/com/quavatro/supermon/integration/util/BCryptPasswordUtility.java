/*
 * Named bean that hashes passwords with BCrypt; each call uses a fresh salt, so equal inputs give
 * different strings that BCrypt.checkpw still verifies.
 */
package com.quavatro.supermon.integration.util;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component("bCryptPasswordUtility")
public class BCryptPasswordUtility {

    private final BCryptPasswordEncoder encoder = new BCryptPasswordEncoder();

    public String encryptPassword(String password) {
        return encoder.encode(password);
    }
}
