/*
 * Boots the Spring application; component scanning picks up annotated beans in subpackages, such
 * as the mail and password helpers.
 */
package com.quavatro.supermon.integration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SupermonIntegrationApplication {

    public static void main(String[] args) {
        SpringApplication.run(SupermonIntegrationApplication.class, args);
    }
}
