package com.calnelio.tsm.agentlibrary.proxy;

/**
 * This interface is used to encapsulate all the different type of possible
 * results.
 */
public interface AgentResultCodes {

  /**
   * Success.
   */
  public static final int SUCCESS = 0;
  /**
   * Connection error.
   */
  public static final int CONN_ERROR = 1;

  /**
   * Codes are plain ints compared by value, so every constant must stay unique. Declaration order
   * does not follow numeric order: 1011 comes before 1010 and 1101 before 1100, so adding a code
   * needs a check of the whole list. Values 0 to 7 are general session results and 20 and 21
   * report SSD success. 333 and 334 are context errors, and 1000 upward are proxy agent errors.
   * The two eight-digit values lie outside both ranges. Agent reports every rejected pull, push or
   * registration request through notifyEnd with INVALID, value 6.
   */
  public static final int SE_ERROR = 2;

  /**
   * A PAL session is stopped by client.
   */
  public static final int PAL_SESSION_STOPPED_BY_CLIENT = 3;

  /**
   * Failed to process session.
   */
  public static final int SESSION_ERROR = 4;
  
  /**
   * Failed to process session. The session does not exist 
   */
  public static final int NO_SESSION = 5;
  
  /**
   * Failed to process session. The session is not valid 
   */
  public static final int INVALID = 6;

  /**
   * Failed to process session. The session is being processed 
   */
  public static final int PROCESSING = 7;

  // PAL Proxy Agent result codes
  /**
   * Fatal error.
   */
  public static final int FATAL_ERROR = 1000;
  /**
   * Error opening SE connection.
   */
  public static final int ERROR_OPEN_SE_CONNECTION = 1011;
    /**
   * Error parsing APDU script.
   */
  public static final int ERROR_PARSING_APDU_SCRIPT = 1010;
  /**
   * Error getting the package name.
   */
  public static final int ERROR_GET_PACKAGE_NAME = 1012;
  /**
   * The device is not eligible.
   */
  public static final int ERROR_DEVICE_NOT_ELIGIBLE = 1013;
  /**
   * Error creating response script.
   */
  public static final int ERROR_CREATING_RESPONSE_SCRIPT = 1016;
  /**
   * Error executing APDU command.
   */
  public static final int ERROR_EXECUTING_APDU_COMMAND = 1015;
  /**
   * Bad HTTP status code response.
   */
  public static final int ERROR_BAD_HTTP_STATUS_CODE =  1020;
  /**
   * Invalid administrative protocol detected.
   */
  public static final int ERROR_INVALID_ADMIN_PROTOCOL =  1021;
  /**
   * Invalid content type detected.
   */
  public static final int ERROR_INVALID_CONTENT_TYPE =  1022;
  /**
   * Invalid HTTP response detected.
   */
  public static final int ERROR_INVALID_HTTP_RESPONSE = 1023;
  /**
   * Error closing SE connection.
   */
  public static final int ERROR_CLOSE_SE_CONNECTION =  1030;
  /**
   * Error getting SE unique ID.
   */
  public static final int ERROR_GET_UNIQUE_ID =  1031;
  /**
   * Error: constructing the next url
   */
  public static final int ERROR_CONSTRUCTING_NEXT_URL =  1040;
  /**
   * Error: next url is empty
   */
  public static final int ERROR_NEXT_URL_EMPTY =  1041;
  
  /**
   * Error: processing session 
   */
  public static final int ERROR_PROCESSING_SESSION =  1042;
  /**
   * Error: connection to the HTTP server is not trusted
   */
  public static final int ERROR_CONNECTION_NOT_TRUSTED =  1043;
  
    /**
   * HG context error.
   */
  public static final int HG_CONTEXT_ERR =  333;
  
  /**
   * SK context error.
   */
  public static final int SK_CONTEXT_ERR =  334;
  
  /**
   * Error: SE access control
   */
  public static final int ERROR_SE_ACCESS_CONTROL =  1044;


  /**
   * A PAL Admin protocol session is stopped due to retry failed
   */
  public static final int ERROR_SKMSAGENT_RETRY_FAILED = 1101;

    /**
     * A PAL session is stopped by explicit call to stopSession method.
     */
    public static final int ERROR_STOPPED_SESSION = 1100;

    /**
     * A CREATESSD session was successfully executed.
     */
    public static final int SUCCESS_CREATESSD_OK = 20;

    /**
     * A DELETESSD session was successfully executed.
     */
    public static final int SUCCESS_DELETESSD_OK = 21;


  /**
   * A DELETESSD session failed.
   */
  public static final int ERROR_DELETESSD_FAILED = 1202;
  
  /**
  * A CREATESSD session failed.
  */
  public static final int ERROR_CREATESSD_FAILED = 1201;

  /**
   * A SYNCSE session failed.
   */
  public static final int ERROR_SYNCSE_FAILED = 1200;
  /**
   * a Skms Agent is not installed in  the Device / Mobile Device .
   */
  public static final int ERROR_SKMSAGENT_NOT_INSTALLED = 10300001;

    /**
     * a Skms Agent service is not bound service in  the Device / Mobile Device .
     */
    public static final int ERROR_SKMSAGENT_SERVICE_NOT_BOUND = 10300003;
}
