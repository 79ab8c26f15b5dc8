/*
 * Reads fifteen keys from the classpath application.properties into private fields through @Value
 * placeholders, then passes them in one constructor call to build a ConfigProperties bean. Spring
 * injects the fields before it invokes the @Bean method, so the constructor receives resolved
 * values. None of the placeholders has a default, so a key missing from every property source
 * stops the bean from being created.
 */
package com.quavatro.supermon.integration.conf;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = "classpath:application.properties")
public class NeoloadConfig {

    /**
     * Each field takes the text of its key verbatim; any type conversion is left to the code that
     * later reads ConfigProperties.
     */
    @Value("${neoload.secret-api-token}")
    private String SECRET_API_TOKEN;
    @Value("${neoload.secret-nl-api-host}")
    private String SECRET_NL_API_HOST;
    @Value("${neoload.default-nl-web-api-url}")
    private String DEFAULT_NL_SAAS_API_URL;
    @Value("${neoload.secret-nl-web-host}")
    private String SECRET_NL_WEB_HOST;
    @Value("${neoload.secret-ssl}")
    private String SECRET_SSL;
    @Value("${mysupermon-secret-cloud-host}")
    private String SECRET_CLOUD_HOST;
    @Value("${mysupermon.secret-cloud-port}")
    private String SECRET_CLOUD_PORT;
    @Value("${mysupermon.default-cloud-port}")
    private String DEFAULT_CLOUD_PORT;
    @Value("${mysupermon.secret-clientid}")
    private String SECRET_CLIENTID;
    @Value("${mysupermon.secret-username}")
    private String SECRET_USERNAME;
    @Value("${mysupermon.secret-password}")
    private String SECRET_PASSWORD;
    @Value("${mysupermon.secret-client-secret}")
    private String SECRET_CLIENT_SECRET;
    @Value("${mysupermon.secret-cloud-api-path}")
    private String SECRET_CLOUD_API_PATH;
    @Value("${mysupermon.secret-cloud-oauth-token-path}")
    private String SECRET_CLOUD_OAUT_TOKEN_PATH;
    @Value("${neoload.logging-level-key}")
    private String LOGING_LEVEL_KEY;
        


    /**
     * The arguments follow the constructor's parameter order one for one. Reordering either list
     * without the other swaps values between settings with no compile error.
     */
    @Bean
    public ConfigProperties configProperties() {

        return new ConfigProperties(SECRET_API_TOKEN,
                SECRET_NL_API_HOST,
                DEFAULT_NL_SAAS_API_URL,
                SECRET_NL_WEB_HOST,
                SECRET_SSL,
                SECRET_CLOUD_HOST,
                SECRET_CLOUD_PORT,
                DEFAULT_CLOUD_PORT,
                SECRET_CLIENTID,
                SECRET_USERNAME,
                SECRET_PASSWORD,
                SECRET_CLIENT_SECRET,
                SECRET_CLOUD_API_PATH,
                SECRET_CLOUD_OAUT_TOKEN_PATH,
                LOGING_LEVEL_KEY);
    }

}
