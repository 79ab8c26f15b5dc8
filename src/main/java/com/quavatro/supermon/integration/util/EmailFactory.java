/*
 * Renders a Velocity template into an HTML body and sends it through Spring's JavaMailSender,
 * optionally with one file attached. The constructor builds a Velocity engine that loads templates
 * through the classpath loader, so the template argument is a classpath resource path. sendMail
 * turns send failures into a false result, while template and message-building errors still
 * propagate to the caller.
 */
package com.quavatro.supermon.integration.util;

import com.quavatro.supermon.integration.datamodel.Email;

import java.io.File;
import java.io.StringWriter;
import java.util.Map;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Component;

@Component("emailFactory")
public class EmailFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(EmailFactory.class);

    private final JavaMailSender mailSender;
    private final VelocityEngine velocityEngine;

    public EmailFactory(JavaMailSender mailSender) {
        this.mailSender = mailSender;
        Properties properties = new Properties();
        // Registers one loader named class and maps it to the classpath loader, so templates are
        // looked up as classpath resources.
        properties.setProperty("resource.loaders", "class");
        properties.setProperty("resource.loader.class.class", ClasspathResourceLoader.class.getName());
        this.velocityEngine = new VelocityEngine(properties);
    }

    public boolean sendMail(Email email, String template, Map<String, Object> model, String attachmentName,
            File attachment, boolean withAttachment) throws MessagingException {
        StringWriter body = new StringWriter();
        // The model map becomes the template's variables; the body is rendered before any message
        // is created, so a missing template fails before anything is sent.
        velocityEngine.getTemplate(template, "UTF-8").merge(new VelocityContext(model), body);
        MimeMessage message = mailSender.createMimeMessage();
        // Multipart mode is switched on only when attaching; addAttachment on a helper that is not
        // multipart throws IllegalStateException.
        MimeMessageHelper helper = new MimeMessageHelper(message, withAttachment, "UTF-8");
        helper.setTo(email.getTo());
        helper.setFrom(email.getFrom());
        helper.setSubject(email.getSubject());
        // The flag true marks the rendered body as HTML.
        helper.setText(body.toString(), true);
        if (withAttachment) {
            helper.addAttachment(attachmentName, attachment);
        }
        try {
            mailSender.send(message);
            return true;
        } catch (MailException e) {
            LOGGER.error("Mail to {} not sent", String.join(",", email.getTo()), e);
            return false;
        }
    }
}
