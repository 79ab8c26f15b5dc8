/*
 * Starts the full Spring context and checks that configuration properties are bound, using one
 * token path as a sample value.
 */
package com.quavatro.supermon.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quavatro.supermon.integration.conf.ConfigProperties;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class SupermonIntegrationApplicationTests {

    @Autowired
    private ConfigProperties configProperties;

    @Test
    void contextStartsAndNeoloadSettingsAreRead() {
        // The expected literal must match the configured value, so changing that setting means
        // changing this assertion too.
        assertEquals("/oauth/token", configProperties.getSECRET_CLOUD_OAUT_TOKEN_PATH());
    }
}
