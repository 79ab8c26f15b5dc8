/*
 * Exposes two POST endpoints under /userMgt, one that registers a user and one that resets a
 * password, and each answers with a ServerResponse holding a status word, a numeric code and
 * optional data. Both endpoints look the user up through UserManagementService, write through its
 * saveUser, then build an Email from the configured sender and subject properties. That Email goes
 * to EmailFactory.sendMail along with a template path and a model map. The mail step decides the
 * final code: 200 when sendMail returns true, 400 when it returns false, and 500 when it throws.
 * Passwords are hashed with BCryptPasswordUtility, and the hash is blanked on any user object sent
 * back.
 */
package com.quavatro.supermon.integration.controller;

import com.quavatro.supermon.integration.datamodel.Email;
import com.quavatro.supermon.integration.datamodel.GenericModel;
import com.quavatro.supermon.integration.datamodel.ServerResponse;
import com.quavatro.supermon.integration.datamodel.UserModel;
import com.quavatro.supermon.integration.service.UserManagementService;
import com.quavatro.supermon.integration.util.BCryptPasswordUtility;
import com.quavatro.supermon.integration.util.EmailFactory;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userMgt")
public class UserManagementController {
    @Resource(name = "bCryptPasswordUtility")
    private BCryptPasswordUtility passwordUtility;
    @Autowired
    private UserManagementService userManagementService;
    /**
     * Sender address and mail subjects come from application properties, so changing them needs no
     * code change.
     */
    @Value("${smtp.email}")
    private String smtpEmail;
    @Value("${welcome.message}")
	private String welcomeMessage;
    @Value("${reset.message}")
   	private String resetMessage;
    @Value("${contact.message}")
   	private String contactMessage;
    @Resource(name = "emailFactory")
    private EmailFactory emailFactory;

    @RequestMapping(value="/addUser",method = RequestMethod.POST)
    public ServerResponse<UserModel> addUser(@RequestBody UserModel user) {
        ServerResponse<UserModel> response = new ServerResponse<>();
        // The lookup covers inactive rows too, so a deactivated account still blocks
        // re-registration under the same username.
        Optional<UserModel> existingUser = userManagementService.findByUsernameFromAllUsers(user.getUsername());
        if(existingUser.isPresent()) {
            response.setStatus("DUPLICATE");
            response.setResponseCode(409);
            UserModel savedUser = existingUser.get();
            // Blanked so the stored hash never leaves the server in the 409 body.
            savedUser.setPassword("");
            response.setData(savedUser);
        }else {
            // Only the listed fields are copied from the request, so any id or status the client
            // sends is ignored and new users always start active.
            UserModel userEntry = new UserModel();
            userEntry.setFirstName(user.getFirstName());
            userEntry.setLastName(user.getLastName());
            userEntry.setUsername(user.getUsername());
            userEntry.setPassword(passwordUtility.encryptPassword(user.getPassword()));
            userEntry.setCompanyName(user.getCompanyName());
            userEntry.setUserStatus(true);
            // isSave true selects the INSERT path. The repository returns the row re-read from the
            // database, or null when no row was written.
            UserModel savedUser = userManagementService.saveUser(userEntry, true);
            if(savedUser != null) {
                Email email = new Email();
                String[] to = {savedUser.getUsername()};
                email.setTo(to);
                email.setSubject(welcomeMessage);
                email.setFrom(smtpEmail);
                Map<String, Object> model = new HashMap<String, Object>();
                model.put("title", "Welcome to the mySuperMon");
                boolean emailStatus = false;
                try
                {
                model.put("userName",savedUser.getFirstName()+" "+savedUser.getLastName());
                // The user row is already committed at this point, so a mail failure leaves a
                // saved account with a 500 or 400 response.
                emailStatus = emailFactory.sendMail(email, "/templates/welcome.vm", model,"summary-report",null,false);
                }catch(Exception e)
                {
                	 // The early return leaves data unset, so the client does not get the saved
                	 // user back on this path.
                	 response.setResponseCode(500);
                     response.setStatus("NOT_SENT");
                    return response;
                }
                response.setStatus(emailStatus ? "SUCCESS" : "NOT_SENT");
                response.setResponseCode(emailStatus ? 200 : 400);
                savedUser.setPassword("");
                response.setData(savedUser);
            }else {
                // Reached only when saveUser wrote no row.
                response.setStatus("FAILURE");
                response.setResponseCode(400);
            }
        }
        return response;
    }
    
    @RequestMapping(value="/resetPassword",method = RequestMethod.POST,consumes = "application/json")
    public ServerResponse<String> resetPassword(@RequestBody GenericModel requestModel) 
    {
        ServerResponse<String> serverResponse = new ServerResponse<>();
        // The username is read from the generic request map under the key "userName", not from a
        // typed field.
        String userName = (String) requestModel.getMap().get("userName");
        // A missing key yields 400 and skips every database call.
        if(userName==null)
        {
        	serverResponse.setResponseCode(400);
        	serverResponse.setStatus("NOT_FOUND");
        }
        else
        {
        // This lookup filters on user_status=1, so unknown and inactive usernames both end in 403.
        final Optional<UserModel> user = userManagementService.findByUsername(userName);
        if(!user.isPresent()) {
            serverResponse.setResponseCode(403);
            serverResponse.setStatus("NOT_FOUND");
        }
        else
        {
        	 Email email = new Email();
             String[] to = {user.get().getUsername()};
             email.setTo(to);
             email.setSubject(resetMessage);
             email.setFrom(smtpEmail);
             Map<String, Object> model = new HashMap<String, Object>();
             model.put("title", "Password reset");
             boolean emailStatus = false;
             try
             {
             // This draws 130 random bits. In base 32 each digit holds 5 bits, so the string is at
             // most 130/5 = 26 characters, and shorter when the high digits are zero.
             BigInteger randomNumber = new BigInteger(130, new SecureRandom());
             String passwordString = randomNumber.toString(32);
             user.get().setPassword(passwordUtility.encryptPassword(passwordString));
             // isSave false selects the UPDATE path keyed by username. The new hash is stored
             // before the mail is sent, so the old password stops working even if sending then
             // fails.
             userManagementService.saveUser(user.get(), false);
             // The plain new password goes only into the mail model. The database keeps just its
             // hash.
             model.put("body", "<p>Your password has been successfully reset.</p><p>Your password is "+passwordString+"</p>");
             emailStatus = emailFactory.sendMail(email, "/templates/resetPassword.vm", model,"summary-report",null,false);
             }catch(Exception e)
                {
                	 serverResponse.setResponseCode(500);
                     serverResponse.setStatus("NOT_SENT");
                     serverResponse.setData("Internal server Error");
                    return serverResponse;
                }
             serverResponse.setResponseCode(emailStatus ? 200 : 400);
             serverResponse.setStatus(emailStatus ? "SUCCESS" : "NOT_SENT");
             serverResponse.setData("Email sent successfully on "+user.get().getUsername());
        }
        }
        return serverResponse;
    }

}
