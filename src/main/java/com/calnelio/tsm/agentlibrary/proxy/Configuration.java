package com.calnelio.tsm.agentlibrary.proxy;

import android.content.Context;

/**
 * The Configuration class is used to pass different types of configuration
 * parameters to the library.
 */
public class Configuration {

  /**
   * Indicates the default connection timeout value in milliseconds.
   */
  public final static int DEFAULT_CONNECTION_TIMEOUT = 30000;

  /**
   * Stores the default connection timeout value in milliseconds.
   */
  public int defaultConnectionTimeout = DEFAULT_CONNECTION_TIMEOUT;

  /**
   * Stores the device default Connection URL
   */
  public String defaultURL;
  /**
   * Stores the device default SE Reader Name
   */
  public String seReaderName;

  /**
   * Stores the MMI information for the device
   */
  public MMIInfo mmiInfo;

  /**
   * Stores the domain whitelist for the PAL
   */
  public String[] whitelist;

  /**
   * Stores the Application Context for the PAL
   */
  public Context applicationContext;

  /**
   * Stores the Default Retry Delay in milliseconds.
   */
  public int retryDelay = 0;

  /**
   * Stores the Default Retry Count.
   */
  public int retryCount = 0;

  /**
   * Stores the Action.
   */
  public String action;


  /**
   * This method returns the Action.
   *
   * @return the action
   */
  public String getAction() {
    // Agent.launch sets this to "install", "delete", "esd" or an empty string for each pull
    // request.
    return action;
  }

  /**
   * This method stores the Action.
   *
   * @param action
   */
  public void setAction(String action) {
    this.action = action;
  }


  /**
   * This method returns the default Application Context to the PAL.
   *
   * @return the application context
   */
  public Context getApplicationContext() {
    return applicationContext;
  }


  /**
   * This method sets the default Application Context to the PAL.
   *
   * @param applicationContext
   */
  public void setApplicationContext(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  /**
   * This method sets the white list of domains for the URLs to filter for push
   * messages.
   *
   * @param list
   */

  public void setWhiteList(String[] list) {
    // The array is stored without copying. Agent.launch replaces this list on every pull request.
    this.whitelist = list;
  }

  /**
   * This method returns the white list of domains for the URLs to filter for
   * push messages.
   *
   * @return a list of allowed domain
   */
  public String[] getWhiteList() {
    // May be null. Agent logs null and empty alike as having no domain filter.
    return whitelist;
  }

  /**
   * @return the defaultConnectionTimeout
   */
  public int getDefaultConnectionTimeout() {
    return defaultConnectionTimeout;
  }

  /**
   * This method sets the default connection timeout value in milliseconds
   *
   * @param defaultConnectionTimeout the defaultConnectionTimeout to set
   */
  public void setDefaultConnectionTimeout(int defaultConnectionTimeout) {
    // In milliseconds. The default 30000 is 30 seconds, and Agent.launch copies it into each pull
    // session.
    this.defaultConnectionTimeout = defaultConnectionTimeout;
  }

  /**
   * This method returns the Default Connection URL. Please don't include context path
   */
  public String getDefaultURL() {
    // Agent.launch requires this to start with https and appends the servlet path to it. Push
    // sessions without a URL use it too.
    return defaultURL;
  }

  /**
   * @param defaultURL the string to which default url is set;
   *                   the context path should be avoided
   */
  public void setDefaultURL(String defaultURL) {
    this.defaultURL = defaultURL;
  }

  /**
   * @param serverSEReaderName the string to which default SE Reader Name is
   *                           set example : SIM1
   */
  public void setSEReaderName(String serverSEReaderName) {
    this.seReaderName = serverSEReaderName;
  }

  /**
   * This method returns the SE Reader Name
   */
  public String getSEReaderName() {
    return seReaderName;
  }

  /**
   * This method returns the MMI information for the device.
   *
   * @see MMIInfo
   * @return a copy of the MMI information for the device
   */
  public MMIInfo getMmiInfo() {
    // Each call builds a new MMIInfo from the stored one rather than handing out the stored
    // object.
    return new MMIInfo(mmiInfo);
  }

  /**
   * This method sets the MMI information for the device
   *
   * @param mmiInfo a copy of the MMIInfo is stored
   */
  public void setMmiInfo(MMIInfo mmiInfo) {
    this.mmiInfo = new MMIInfo(mmiInfo);
  }


  /**
   * Get the Retry Delay in milliseconds.
   *
   * @return the delay in milliseconds
   */
  public int getRetryDelay() {
    // Zero is the default. Agent copies this into push sessions whose own delay is zero.
    return retryDelay;
  }

  /**
   * Set the Retry Delay in milliseconds.
   *
   * @param retryDelay the delay in milliseconds
   */
  public void setRetryDelay(int retryDelay) {
    this.retryDelay = retryDelay;
  }

  /**
   * Get the Retry Count.
   *
   * @return the retry count
   */
  public int getRetryCount() {
    // Zero is the default. Agent copies this into push sessions whose own count is zero.
    return retryCount;
  }

  /**
   * Set the Retry Count.
   *
   * @param retryCount the retryCount
   */
  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

}
