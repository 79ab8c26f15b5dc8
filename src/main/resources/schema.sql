CREATE DATABASE IF NOT EXISTS neoload_integration_api;

CREATE TABLE IF NOT EXISTS neoload_integration_api.app_user (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    first_name VARCHAR(100),
    last_name VARCHAR(100),
    username VARCHAR(255) NOT NULL UNIQUE,
    password VARCHAR(100),
    company_name VARCHAR(255),
    user_status BOOLEAN NOT NULL DEFAULT TRUE
);
