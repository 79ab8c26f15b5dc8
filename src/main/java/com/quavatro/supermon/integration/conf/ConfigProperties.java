/*
 * Holds fifteen string settings (an API token, hosts, an SSL value, cloud host and ports, client
 * credentials, cloud API and token paths, and a logging-level key) in one object. NeoloadConfig
 * fills it once through the all-arguments constructor and exposes it as a Spring bean. Other code
 * then reads the values through the getters. The setters let any holder replace a value later, and
 * every other holder of that same instance sees the change.
 */
package com.quavatro.supermon.integration.conf;

/**
 * No equals, hashCode or toString is overridden, so printing an instance shows only the class name
 * and identity hash, not the stored values.
 */
public class ConfigProperties {

    /**
     * Every setting is kept as a raw String exactly as supplied; nothing here parses ports or the
     * SSL value, so callers must convert and check them.
     */
    private String SECRET_API_TOKEN;
    private String SECRET_NL_API_HOST;
    private String DEFAULT_NL_SAAS_API_URL;
    private String SECRET_NL_WEB_HOST;
    private String SECRET_SSL;
    private String SECRET_CLOUD_HOST;
    private String SECRET_CLOUD_PORT;
    /**
     * Stored independently of SECRET_CLOUD_PORT; this class never chooses between the two ports,
     * so that choice belongs to whatever code reads them.
     */
    private String DEFAULT_CLOUD_PORT;
    private String SECRET_CLIENTID;
    private String SECRET_USERNAME;
    private String SECRET_PASSWORD;
    private String SECRET_CLIENT_SECRET;
    private String SECRET_CLOUD_API_PATH;
    private String SECRET_CLOUD_OAUT_TOKEN_PATH;
    private String LOGING_LEVEL_KEY;


    /**
     * Getters return the current field value with no checks, so a setting that was never given
     * comes back as null.
     */
    public String getLOGING_LEVEL_KEY() {
        return LOGING_LEVEL_KEY;
    }

    /**
     * Setters overwrite the value on the shared instance, and nothing synchronizes these fields
     * across threads.
     */
    public void setLOGING_LEVEL_KEY(String LOGING_LEVEL_KEY) {
        this.LOGING_LEVEL_KEY = LOGING_LEVEL_KEY;
    }

    public String getSECRET_API_TOKEN() {
        return SECRET_API_TOKEN;
    }

    public void setSECRET_API_TOKEN(String SECRET_API_TOKEN) {
        this.SECRET_API_TOKEN = SECRET_API_TOKEN;
    }

    public String getSECRET_NL_API_HOST() {
        return SECRET_NL_API_HOST;
    }

    public void setSECRET_NL_API_HOST(String SECRET_NL_API_HOST) {
        this.SECRET_NL_API_HOST = SECRET_NL_API_HOST;
    }

    public String getDEFAULT_NL_SAAS_API_URL() {
        return DEFAULT_NL_SAAS_API_URL;
    }

    public void setDEFAULT_NL_SAAS_API_URL(String DEFAULT_NL_SAAS_API_URL) {
        this.DEFAULT_NL_SAAS_API_URL = DEFAULT_NL_SAAS_API_URL;
    }

    public String getSECRET_NL_WEB_HOST() {
        return SECRET_NL_WEB_HOST;
    }

    public void setSECRET_NL_WEB_HOST(String SECRET_NL_WEB_HOST) {
        this.SECRET_NL_WEB_HOST = SECRET_NL_WEB_HOST;
    }

    public String getSECRET_SSL() {
        return SECRET_SSL;
    }

    public void setSECRET_SSL(String SECRET_SSL) {
        this.SECRET_SSL = SECRET_SSL;
    }

    public String getSECRET_CLOUD_HOST() {
        return SECRET_CLOUD_HOST;
    }

    public void setSECRET_CLOUD_HOST(String SECRET_CLOUD_HOST) {
        this.SECRET_CLOUD_HOST = SECRET_CLOUD_HOST;
    }

    public String getSECRET_CLOUD_PORT() {
        return SECRET_CLOUD_PORT;
    }

    public void setSECRET_CLOUD_PORT(String SECRET_CLOUD_PORT) {
        this.SECRET_CLOUD_PORT = SECRET_CLOUD_PORT;
    }

    public String getDEFAULT_CLOUD_PORT() {
        return DEFAULT_CLOUD_PORT;
    }

    public void setDEFAULT_CLOUD_PORT(String DEFAULT_CLOUD_PORT) {
        this.DEFAULT_CLOUD_PORT = DEFAULT_CLOUD_PORT;
    }

    public String getSECRET_CLIENTID() {
        return SECRET_CLIENTID;
    }

    public void setSECRET_CLIENTID(String SECRET_CLIENTID) {
        this.SECRET_CLIENTID = SECRET_CLIENTID;
    }

    public String getSECRET_USERNAME() {
        return SECRET_USERNAME;
    }

    public void setSECRET_USERNAME(String SECRET_USERNAME) {
        this.SECRET_USERNAME = SECRET_USERNAME;
    }

    public String getSECRET_PASSWORD() {
        return SECRET_PASSWORD;
    }

    public void setSECRET_PASSWORD(String SECRET_PASSWORD) {
        this.SECRET_PASSWORD = SECRET_PASSWORD;
    }

    public String getSECRET_CLIENT_SECRET() {
        return SECRET_CLIENT_SECRET;
    }

    public void setSECRET_CLIENT_SECRET(String SECRET_CLIENT_SECRET) {
        this.SECRET_CLIENT_SECRET = SECRET_CLIENT_SECRET;
    }

    public String getSECRET_CLOUD_API_PATH() {
        return SECRET_CLOUD_API_PATH;
    }

    public void setSECRET_CLOUD_API_PATH(String SECRET_CLOUD_API_PATH) {
        this.SECRET_CLOUD_API_PATH = SECRET_CLOUD_API_PATH;
    }

    public String getSECRET_CLOUD_OAUT_TOKEN_PATH() {
        return SECRET_CLOUD_OAUT_TOKEN_PATH;
    }

    public void setSECRET_CLOUD_OAUT_TOKEN_PATH(String SECRET_CLOUD_OAUT_TOKEN_PATH) {
        this.SECRET_CLOUD_OAUT_TOKEN_PATH = SECRET_CLOUD_OAUT_TOKEN_PATH;
    }

    /**
     * All fifteen parameters are Strings, so an argument passed in the wrong position still
     * compiles and silently lands in the wrong field. The order must match the call in
     * NeoloadConfig.configProperties() exactly.
     */
    public ConfigProperties(
                            String SECRET_API_TOKEN,
                            String SECRET_NL_API_HOST,
                            String DEFAULT_NL_SAAS_API_URL ,
                            String SECRET_NL_WEB_HOST,
                            String SECRET_SSL,
                            String SECRET_CLOUD_HOST,
                            String SECRET_CLOUD_PORT,
                            String DEFAULT_CLOUD_PORT,
                            String SECRET_CLIENTID,
                            String SECRET_USERNAME,
                            String SECRET_PASSWORD,
                            String SECRET_CLIENT_SECRET,
                            String SECRET_CLOUD_API_PATH,
                            String SECRET_CLOUD_OAUT_TOKEN_PATH,
                            String LOGING_LEVEL_KEY
                            ){
        // Each assignment stores the given reference as is, accepting null or empty strings
        // without complaint.
        this.SECRET_API_TOKEN = SECRET_API_TOKEN;
        this.SECRET_NL_API_HOST =SECRET_NL_API_HOST;
        this.DEFAULT_NL_SAAS_API_URL =DEFAULT_NL_SAAS_API_URL ;
        this.SECRET_NL_WEB_HOST =SECRET_NL_WEB_HOST;
        this.SECRET_SSL =SECRET_SSL;
        this.SECRET_CLOUD_HOST  =SECRET_CLOUD_HOST;
        this.SECRET_CLOUD_PORT=SECRET_CLOUD_PORT;
        this.DEFAULT_CLOUD_PORT=DEFAULT_CLOUD_PORT;
        this.SECRET_CLIENTID=SECRET_CLIENTID;
        this.SECRET_USERNAME=SECRET_USERNAME;
        this.SECRET_PASSWORD=SECRET_PASSWORD;
        this.SECRET_CLIENT_SECRET=SECRET_CLIENT_SECRET;
        this.SECRET_CLOUD_API_PATH =SECRET_CLOUD_API_PATH;
        this.SECRET_CLOUD_OAUT_TOKEN_PATH=SECRET_CLOUD_OAUT_TOKEN_PATH;
        this.LOGING_LEVEL_KEY=LOGING_LEVEL_KEY;

    }
}
