/*
 * Exercises the user-management endpoints end to end through MockMvc, checking the JSON envelope,
 * the row written to the app_user table and the mails caught by an in-process GreenMail SMTP
 * server. Each test uses a fresh random username, and both the database query and the mail lookup
 * filter on it, so data left by other tests does not interfere. Error cases are provoked by
 * stopping the mail server or by repeating a request. Tests that expect mail need GreenMail to be
 * running when they start.
 */
package com.quavatro.supermon.integration.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCrypt;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class UserManagementControllerTests {

    /**
     * Listens on GreenMail's test SMTP port, so the application's mail settings in the test
     * environment must point there.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Value("${welcome.message}")
    private String welcomeMessage;

    /**
     * An instance field, and JUnit creates a new instance per test method, so each test registers
     * its own address; mail lookups pass the whole address, so only that test's messages match.
     */
    private final String username = UUID.randomUUID() + "@example.com";

    /**
     * Posts a fixed user whose username is this test's address and whose password is secret1;
     * later assertions check against these values.
     */
    private ResultActions addUser() throws Exception {
        return mockMvc.perform(post("/userMgt/addUser").contentType(MediaType.APPLICATION_JSON)
                .content("{\"firstName\":\"First\",\"lastName\":\"Last\",\"username\":\"" + username
                        + "\",\"password\":\"secret1\",\"companyName\":\"Acme\"}"));
    }

    private ResultActions resetPassword(String body) throws Exception {
        return mockMvc.perform(post("/userMgt/resetPassword").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Reads back the stored hash and status for this test's user; queryForMap throws unless
     * exactly one row matches.
     */
    private Map<String, Object> row() {
        return jdbcTemplate.queryForMap(
                "SELECT password, user_status FROM neoload_integration_api.app_user WHERE username = ?", username);
    }

    @Test
    void addUserStoresHashAndSendsWelcomeMail() throws Exception {
        // The echoed payload must not expose the password, so the response carries an empty string
        // in its place.
        addUser().andExpect(jsonPath("$.responseCode").value(200))
                .andExpect(jsonPath("$.status").value("SUCCESS"))
                .andExpect(jsonPath("$.data.password").value(""));
        Map<String, Object> row = row();
        // The column holds a BCrypt hash rather than the plain text, so it is verified with
        // checkpw instead of being compared directly.
        assertTrue(BCrypt.checkpw("secret1", (String) row.get("password")));
        assertEquals(true, row.get("user_status"));
        MimeMessage[] mails = greenMail.getReceivedMessagesForDomain(username);
        // Exactly one mail is expected: the welcome message, with the configured subject and the
        // user's full name in its body.
        assertEquals(1, mails.length);
        assertEquals(welcomeMessage, mails[0].getSubject());
        assertTrue(GreenMailUtil.getBody(mails[0]).contains("First Last"));
    }

    @Test
    void addUserErrorPaths() throws Exception {
        // With SMTP down, the first add fails at the mail step and reports 400 NOT_SENT; the
        // identical second request then gets 409 DUPLICATE, which shows the first request had
        // already stored the user.
        greenMail.stop();
        addUser().andExpect(jsonPath("$.responseCode").value(400))
                .andExpect(jsonPath("$.status").value("NOT_SENT"));
        addUser().andExpect(jsonPath("$.responseCode").value(409))
                .andExpect(jsonPath("$.status").value("DUPLICATE"))
                .andExpect(jsonPath("$.data.password").value(""));
    }

    @Test
    void resetPasswordStoresAndMailsNewPassword() throws Exception {
        // Creating the user also sends the welcome mail, which is why the reset mail is expected
        // as the second message.
        addUser();
        resetPassword("{\"map\":{\"userName\":\"" + username + "\"}}")
                .andExpect(jsonPath("$.responseCode").value(200))
                .andExpect(jsonPath("$.status").value("SUCCESS"));
        MimeMessage[] mails = greenMail.getReceivedMessagesForDomain(username);
        assertEquals(2, mails.length);
        // The pattern \w+ captures only letters, digits and underscores, so the checks below pass
        // only if the generated password consists of those characters.
        Matcher matcher = Pattern.compile("Your password is (\\w+)").matcher(GreenMailUtil.getBody(mails[1]));
        assertTrue(matcher.find());
        assertTrue(matcher.group(1).length() >= 20);
        // The mailed password must be at least 20 characters long and must verify against the new
        // stored hash, while the old password secret1 must no longer verify.
        String hash = (String) row().get("password");
        assertTrue(BCrypt.checkpw(matcher.group(1), hash));
        assertFalse(BCrypt.checkpw("secret1", hash));
    }

    @Test
    void resetPasswordErrorPaths() throws Exception {
        // A map without userName gives 400, while an unknown user gives 403; both carry NOT_FOUND,
        // so only the code tells the two cases apart.
        resetPassword("{\"map\":{}}").andExpect(jsonPath("$.responseCode").value(400))
                .andExpect(jsonPath("$.status").value("NOT_FOUND"));
        resetPassword("{\"map\":{\"userName\":\"" + username + "\"}}")
                .andExpect(jsonPath("$.responseCode").value(403))
                .andExpect(jsonPath("$.status").value("NOT_FOUND"));
        // Stopping SMTP only after the user exists isolates the mail failure, and the reset then
        // reports 400 NOT_SENT.
        addUser();
        greenMail.stop();
        resetPassword("{\"map\":{\"userName\":\"" + username + "\"}}")
                .andExpect(jsonPath("$.responseCode").value(400))
                .andExpect(jsonPath("$.status").value("NOT_SENT"));
    }
}
