CREATE DATABASE IF NOT EXISTS paymentdb;
USE paymentdb;
CREATE TABLE IF NOT EXISTS operatorsubs (ID INT AUTO_INCREMENT PRIMARY KEY, axiataid INT, domainurl VARCHAR(255), notifyurl VARCHAR(255));
CREATE TABLE IF NOT EXISTS appprofile (appid INT NOT NULL, amount DOUBLE, reasons VARCHAR(1024));
CREATE TABLE IF NOT EXISTS appreasons (appid INT, reason VARCHAR(255));
CREATE TABLE IF NOT EXISTS operators (id INT, operatorname VARCHAR(255));
CREATE TABLE IF NOT EXISTS operatorapps (applicationid INT, operatorid INT, isactive INT);
