package app.vehicle.manage.managers;

/**
 * 600 and "unauthorized_user" are produced locally; the server never sends them.
 */
public interface RequestCallBack<RcGENERIC> {

  /* response from the url, always from the URL request method 's enqueue() method */
  void onSuccess(RcGENERIC rcResponse);

  /* error response code of the request, or 600 when the request itself fails */
  void onFailure(int rcReponseCode);

  /* new token obtained after an expired token, or "unauthorized_user" when the login is rejected; always from requestToken(... ) method's enqueue() */
  void onTokenRefresh(String rcNewTokenString);
}
