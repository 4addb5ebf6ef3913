/*
 * Wraps each backend call in an asynchronous Retrofit request and turns the HTTP result into one
 * of the three RequestCallBack methods. Each request method gets a service from RetrofitJWTClient
 * or RetrofitJWTMainClient and enqueues the call. Its callback then maps the status code: the
 * accepted success codes go to onSuccess, some "no data" codes become an empty success,
 * UNAUTHORIZED either becomes a failure or is handed to requestToken, and any other code goes to
 * onFailure with that code. Every transport failure reports RequestInterface.INTERNET_FAILURE.
 * requestToken logs in again with the caller's credentials map and reports only through
 * onTokenRefresh or onFailure; it never resends the request that was rejected. The only shared
 * state is the lazily created single instance.
 */
package app.vehicle.manage.managers;

import app.vehicle.manage.Pojos.BottomSheetPojo;
import app.vehicle.manage.Pojos.DeviceDistancePojo;
import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.Pojos.GeofenceResponse;
import app.vehicle.manage.Pojos.GetHelp.GetHelpResponse;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.ParkingModeResponsePojo;
import app.vehicle.manage.Pojos.PathPositionsPojo;
import app.vehicle.manage.Pojos.StopsResponse;
import app.vehicle.manage.Pojos.Tokenpojo;
import app.vehicle.manage.Pojos.UserConfigurationPojo;
import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.retrofit.ResponseModel;
import app.vehicle.manage.retrofit.RetrofitJWTClient;
import app.vehicle.manage.retrofit.RetrofitJWTMainClient;
import app.vehicle.manage.utils.FlipperInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
this is async singleton class :)

inside this class there can be different request methods like getDevices(), getGeofence() etc ....
which can be called in different classes

request methods id dependant on RequestCallBack, client needs to implement this interface to get the response

in request method, after getting response, onSuccess(response) should be called which will return the response

in case of no response it should call onFailure() method with the appropriate status code

if any expired token response comes it should called onTokenRefresh(newToken) which will handle the new token from server


inside these methods, RETROFIT or API calls can be added that executes in background thread !
*/

public class RcRequestManager {
  /**
   * Volatile is what makes the double-checked locking in getInstance() correct: without it another
   * thread could see a non-null reference before the constructor has finished.
   */
  private static volatile RcRequestManager sRcRequestManager;

  private RcRequestManager() {
    // The constructor is private, so this only triggers on a second construction from inside the
    // class or through reflection; once the instance exists, that second construction throws
    // instead of producing another instance.
    if (sRcRequestManager != null) {
      throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
    }
  }

  /**
   * The first null check skips the lock on every call after creation. The lock is taken only while
   * the instance is still missing.
   */
  public static RcRequestManager getInstance() {
    if (sRcRequestManager == null) {
      synchronized (RcRequestManager.class) {
        // This second check is needed because two threads can both pass the outer check. Without
        // it, the one that enters the lock second would overwrite the first instance.
        if (sRcRequestManager == null) {
          sRcRequestManager = new RcRequestManager();
        }
      }
    }
    return sRcRequestManager;
  }

  /**
   * The raw ResponseBody is handed to the caller unparsed. tokenHashMap is not sent with this
   * request; it is used only as the login body if the server answers UNAUTHORIZED.
   */
  public void getDevPosCombinedData(String token, HashMap<String, Object> positionData, HashMap<String, Object> tokenHashMap,final RequestCallBack<ResponseBody> rcRequestCallBack) {
    RetrofitJWTClient
      .getInstance()
      .getExploreService()
      .getDevicePositionData(token, positionData)
      .enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          // Only the status code is checked, so a success code delivers whatever body Retrofit
          // produced, including null.
          if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
              rcRequestCallBack.onSuccess(response.body());
          } else if (response.code() == RequestInterface.UNAUTHORIZED) {
              // On this branch the callback later gets onTokenRefresh or onFailure from the login
              // call, never onSuccess for this request; the caller has to issue the request again
              // with the new token itself.
              requestToken(tokenHashMap,rcRequestCallBack);
          } else {
              rcRequestCallBack.onFailure(response.code());
          }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
          // Retrofit calls onFailure for network errors and also for exceptions while building the
          // request or converting the response. A body that Gson cannot convert therefore also
          // arrives here as INTERNET_FAILURE, not as an HTTP code.
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

    /**
     * Takes no credentials map, so an UNAUTHORIZED answer is reported straight to onFailure and no
     * login is attempted.
     */
    public void getUserConfiguration(String token, String lang,final RequestCallBack<UserConfigurationPojo> rcRequestCallBack) {
        RetrofitJWTClient
                .getInstance()
                .getExploreService()
                .getUserConfigurationForTools(token,lang)
                .enqueue(new Callback<UserConfigurationPojo>() {
                    @Override
                    public void onResponse(Call<UserConfigurationPojo> call, Response<UserConfigurationPojo> response) {
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                            rcRequestCallBack.onSuccess(response.body());
                        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                            rcRequestCallBack.onFailure(RequestInterface.UNAUTHORIZED);
                        } else {
                            rcRequestCallBack.onFailure(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserConfigurationPojo> call, Throwable t) {
                        rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
                    }
                });
    }

    /**
     * Same mapping as getUserConfiguration: UNAUTHORIZED ends in onFailure without re-login.
     * userId is passed before authToken, in that order, to the service method.
     */
    public void getHelpData(String userId, String authToken,final RequestCallBack<GetHelpResponse> rcRequestCallBack) {
        RetrofitJWTClient
                .getInstance()
                .getExploreService()
                .getHelpData(userId,authToken)
                .enqueue(new Callback<GetHelpResponse>() {
                    @Override
                    public void onResponse(Call<GetHelpResponse> call, Response<GetHelpResponse> response) {
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                            rcRequestCallBack.onSuccess(response.body());
                        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                            rcRequestCallBack.onFailure(RequestInterface.UNAUTHORIZED);
                        } else {
                            rcRequestCallBack.onFailure(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetHelpResponse> call, Throwable t) {
                        rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
                    }
                });
    }

  /**
   * The service answers with a ResponseModel wrapper; only getData() is passed on, so the caller
   * receives the list itself.
   */
  public void getDevicesData(String token, HashMap<String, Object> devicesQuery, HashMap<String, Object> tokenHashMap,final RequestCallBack<List<DevicesResponse>> rcRequestCallBack) {
     RetrofitJWTClient
      .getInstance()
      .getExploreService()
            .newGetDevices(token, devicesQuery)
      .enqueue(new Callback<ResponseModel<List<DevicesResponse>>>() {
      @Override
      public void onResponse(Call<ResponseModel<List<DevicesResponse>>> call, Response<ResponseModel<List<DevicesResponse>>> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
            rcRequestCallBack.onSuccess(response.body().getData());
        } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
            // A NO_DATA_ON_SERVER answer counts as success with zero devices. A user with no
            // devices gets onSuccess with an empty list, not onFailure, so callers need no
            // separate empty-state failure path.
            rcRequestCallBack.onSuccess(new ArrayList<>());
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<List<DevicesResponse>>> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

    /**
     * Uses the main client and passes the whole StopsResponse on. Unlike the list methods, it has
     * no empty-result mapping, so NO_DATA_ON_SERVER ends in onFailure.
     */
    public void getStoppagePoints(String userid, HashMap<String, Object> stopsQuery, HashMap<String, Object> tokenHashMap,final RequestCallBack<StopsResponse> rcRequestCallBack) {
        RetrofitJWTMainClient
                .getInstance()
                .getExploreService()
                .getStops(userid,stopsQuery)
                .enqueue(new Callback<StopsResponse>() {
                    @Override
                    public void onResponse(Call<StopsResponse> call, Response<StopsResponse> response) {
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                            rcRequestCallBack.onSuccess(response.body());
                        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                            requestToken(tokenHashMap,rcRequestCallBack);
                        } else {
                            rcRequestCallBack.onFailure(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<StopsResponse> call, Throwable t) {
                        rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
                    }
                });
    }

  /**
   * Only deviceID goes to the service; no token argument is passed here. Like getDevicesData,
   * NO_DATA_ON_SERVER becomes an empty list.
   */
  public void getParkingMode(String deviceID, HashMap<String, Object> tokenHashMap,final RequestCallBack<List<ParkingModeResponsePojo>> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .getParkingMode(deviceID)
      .enqueue(new Callback<ResponseModel<List<ParkingModeResponsePojo>>>() {
      @Override
      public void onResponse(Call<ResponseModel<List<ParkingModeResponsePojo>>> call, Response<ResponseModel<List<ParkingModeResponsePojo>>> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
            rcRequestCallBack.onSuccess(response.body().getData());
        } else if (response.code() == RequestInterface.NO_DATA_ON_SERVER) {
            rcRequestCallBack.onSuccess(new ArrayList<>());
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<List<ParkingModeResponsePojo>>> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * The body is discarded. Both RESPONSE_SUCCESS and POST_SUCCESS yield onSuccess(""), so the
   * payload carries no information and only the callback choice matters.
   */
  public void postParkingMode(String accessToken, HashMap<String, Object> parkingData, HashMap<String, Object> tokenHashMap,final RequestCallBack<String> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .postParking(accessToken,parkingData)
      .enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.POST_SUCCESS) {
            rcRequestCallBack.onSuccess("");
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * Here NO_DATA_ON_SERVER, not POST_SUCCESS, is the second accepted code. An update answered with
   * no content still ends in onSuccess("").
   */
  public void patchParkingMode(String accessToken, long parkingId, HashMap<String, Object> parkingData, HashMap<String, Object> tokenHashMap,final RequestCallBack<String> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .patchParking(accessToken,parkingId,parkingData)
      .enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.NO_DATA_ON_SERVER) {
            rcRequestCallBack.onSuccess("");
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

    /**
     * The whole ResponseModel is passed on, not just getData(), so the caller unwraps it. The
     * parameters come in as data then authToken but are passed to the service as authToken then
     * data.
     */
    public void getPathPositions (HashMap<String, Object> data, String authToken, HashMap<String, Object> tokenHashmap, final RequestCallBack<ResponseModel<List<PathPositionsPojo>>> rcRequestCallBack) {
        RetrofitJWTMainClient
                .getInstance()
                .getExploreService()
                .getPathPositions(authToken,data)
                .enqueue(new Callback<ResponseModel<List<PathPositionsPojo>>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<List<PathPositionsPojo>>> call, Response<ResponseModel<List<PathPositionsPojo>>> response) {
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                            rcRequestCallBack.onSuccess(response.body());
                        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                            requestToken(tokenHashmap,rcRequestCallBack);
                        } else {
                            rcRequestCallBack.onFailure(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<List<PathPositionsPojo>>> call, Throwable t) {
                        rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
                    }
                });
    }

  /**
   * Unwraps getData(). There is no empty-result branch, so NO_DATA_ON_SERVER goes to onFailure,
   * unlike getDevicesData and getParkingMode.
   */
  public void getDeviceInfo(String deviceId, HashMap<String, Object> tokenHashMap,final RequestCallBack<List<VehicleInfoUpdateResponsePojoNew>> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .getDeviceExtraInfo(deviceId)
      .enqueue(new Callback<ResponseModel<List<VehicleInfoUpdateResponsePojoNew>>>() {
      @Override
      public void onResponse(Call<ResponseModel<List<VehicleInfoUpdateResponsePojoNew>>> call, Response<ResponseModel<List<VehicleInfoUpdateResponsePojoNew>>> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
            rcRequestCallBack.onSuccess(response.body().getData());
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<List<VehicleInfoUpdateResponsePojoNew>>> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * The update map is String to String, unlike the Object maps elsewhere. A success payload here
   * is the literal "success", while the parking methods send "".
   */
  public void patchDeviceInfo(HashMap<String, String> vehicleUpdateData, String deviceid, String auth_token, HashMap<String, Object> tokenHashMap,final RequestCallBack<String> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .patchDeviceExtraInfo(auth_token, deviceid,vehicleUpdateData)
      .enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS || response.code() == RequestInterface.NO_DATA_ON_SERVER) {
            rcRequestCallBack.onSuccess("success");
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }
    /**
     * The three literal arguments after authToken are passed as they stand, so callers cannot vary
     * them.
     */
    public void getDeviceGeofence(String authToken, String userId, String deviceId, HashMap<String, Object> tokenHashMap,final RequestCallBack<List<GeofenceResponse>> rcRequestCallBack) {
        RetrofitJWTMainClient
                .getInstance()
                .getExploreService()
                .getDeviceGeofenceNew(authToken, "area", "attributes", 10000L, userId, deviceId)
                .enqueue(new Callback<ResponseModel<List<GeofenceResponse>>>() {
                    @Override
                    public void onResponse(Call<ResponseModel<List<GeofenceResponse>>> call, Response<ResponseModel<List<GeofenceResponse>>> response) {
                        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                            rcRequestCallBack.onSuccess(response.body().getData());
                        } else if(response.code() == RequestInterface.NO_DATA_ON_SERVER || response.code() == RequestInterface.NOT_FOUND){
                            rcRequestCallBack.onSuccess(new ArrayList<>());
                        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
                            requestToken(tokenHashMap,rcRequestCallBack);
                        } else {
                            rcRequestCallBack.onFailure(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel<List<GeofenceResponse>>> call, Throwable t) {
                        rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
                    }
                });
    }

  /**
   * The LinkedHashMap keeps its entries in insertion order, so the request body fields are
   * serialized in the order the caller put them.
   */
  public void linkUnlinkGeofence(String access_token, LinkedHashMap<String, Object> LinkedHashMap, HashMap<String, Object> tokenHashMap,final RequestCallBack<NewTaskIdPojo> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .newLinkGeofence(access_token,LinkedHashMap)
      .enqueue(new Callback<NewTaskIdPojo>() {
      @Override
      public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {
        if (response.code() == RequestInterface.POST_SUCCESS || response.code() == RequestInterface.RESPONSE_SUCCESS) {
            // A success status alone is not enough; the body's own flag decides. For example,
            // RESPONSE_SUCCESS with isSuccess() false ends in onFailure(RESPONSE_SUCCESS), so a
            // failure code can equal a success code.
            if(response.body().isSuccess()) {
                rcRequestCallBack.onSuccess(response.body());
            } else {
                rcRequestCallBack.onFailure(response.code());
            }
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * The last two service arguments are fixed literals, so only devices and the time range vary.
   * Both POST_SUCCESS and RESPONSE_SUCCESS are accepted, and the list is unwrapped from getData().
   */
  public void getMonthlyDistanceReport(String access_token, String deviceIds, String start_time, String end_time, HashMap<String, Object> tokenHashMap,final RequestCallBack<List<DeviceDistancePojo>> rcRequestCallBack) {
    RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .getMonthlyDistanceReport(access_token, deviceIds, start_time, end_time,-330,"{}")
      .enqueue(new Callback<ResponseModel<List<DeviceDistancePojo>>>() {
        // This anonymous callback declares onFailure before onResponse. The order has no effect,
        // since Retrofit picks the method by outcome.
        @Override
        public void onFailure(Call<ResponseModel<List<DeviceDistancePojo>>> call, Throwable t) {
            rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
        }

        @Override
        public void onResponse(Call<ResponseModel<List<DeviceDistancePojo>>> call, Response<ResponseModel<List<DeviceDistancePojo>>> response) {
            if (response.code() == RequestInterface.POST_SUCCESS || response.code() == RequestInterface.RESPONSE_SUCCESS) {
              rcRequestCallBack.onSuccess(response.body().getData());
            } else if (response.code() == RequestInterface.UNAUTHORIZED) {
              requestToken(tokenHashMap,rcRequestCallBack);
            } else {
              rcRequestCallBack.onFailure(response.code());
            }

        }
    });
  }

  /**
   * Unwraps a single BottomSheetPojo from the ResponseModel rather than a list. The device id is
   * an int here, while other methods take it as a String.
   */
  public void getBottomSheetInfo(String access_token, int device_id, HashMap<String, Object> tokenHashMap,final RequestCallBack<BottomSheetPojo> rcRequestCallBack) {
     RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .getBottomSheetInfo(access_token, device_id)
      .enqueue(new Callback<ResponseModel<BottomSheetPojo>>() {
      @Override
      public void onResponse(Call<ResponseModel<BottomSheetPojo>> call, Response<ResponseModel<BottomSheetPojo>> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
            rcRequestCallBack.onSuccess(response.body().getData());
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<ResponseModel<BottomSheetPojo>> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * Runs on RetrofitJWTClient. An UNAUTHORIZED answer goes straight to onFailure and does not call
   * requestToken, so a rejected refresh never starts a login from here.
   */
  public void getRefreshToken(String refreshToken, HashMap<String, Object> tokenHashMap,final RequestCallBack<Tokenpojo> rcRequestCallBack) {
    RetrofitJWTClient
      .getInstance()
      .getExploreService()
      .refreshToken(refreshToken)
      .enqueue(new Callback<Tokenpojo>() {
      @Override
      public void onResponse(Call<Tokenpojo> call, Response<Tokenpojo> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
            rcRequestCallBack.onSuccess(response.body());
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            rcRequestCallBack.onFailure(RequestInterface.UNAUTHORIZED);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<Tokenpojo> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * The answer is converted as NewTaskIdPojo, and only its task id is forwarded as the String
   * result.
   */
  public void updateDeviceInfo(String authToken, HashMap<String, Object> updateDeviceInfo, HashMap<String, Object> tokenHashMap ,final RequestCallBack<String> rcRequestCallBack) {
    RetrofitJWTMainClient
      .getInstance()
      .getExploreService()
      .updateDeviceNew(authToken,updateDeviceInfo)
      .enqueue(new Callback<NewTaskIdPojo>() {
      @Override
      public void onResponse(Call<NewTaskIdPojo> call, Response<NewTaskIdPojo> response) {
        if (response.code() == RequestInterface.RESPONSE_SUCCESS|| response.code() == RequestInterface.POST_SUCCESS) {
            // A null task id is turned into "": a body with task_id "t1" gives onSuccess("t1"),
            // and one without task_id gives onSuccess(""), never null.
            rcRequestCallBack.onSuccess(response.body().getTask_id()!=null?response.body().getTask_id():"");
        } else if (response.code() == RequestInterface.UNAUTHORIZED) {
            requestToken(tokenHashMap,rcRequestCallBack);
        } else {
            rcRequestCallBack.onFailure(response.code());
        }
      }

      @Override
      public void onFailure(Call<NewTaskIdPojo> call, Throwable t) {
          rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
      }
    });
  }

  /**
   * The type parameter lets every request method pass its own typed callback here. That works
   * because this method only ever calls onTokenRefresh and onFailure, never onSuccess.
   */
  public <DYNAMIC> void requestToken(HashMap<String, Object> tokenHashMap, final RequestCallBack<DYNAMIC> rcRequestCallBack){

    // login credentials and the returned token must not reach the log
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
      .setLevel(HttpLoggingInterceptor.Level.NONE);

    // A new OkHttpClient is built on every call, separate from the two shared clients. Both the
    // connect and the read timeout are 15 seconds.
    OkHttpClient httpClient = new OkHttpClient.Builder()
      .readTimeout(15, TimeUnit.SECONDS)
      .addInterceptor(interceptor)
      .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
      .connectTimeout(15, TimeUnit.SECONDS)
      .build();

      // This Retrofit instance has its own fixed base URL for the login endpoint. The Gson
      // converter is attached, but login returns a raw ResponseBody, so the token is parsed by
      // hand below.
      Retrofit retrofitClient = new Retrofit
      .Builder()
            .baseUrl("https://api-track.fleet.example/api/v1/auth/")
      .client(httpClient)
      .addConverterFactory(GsonConverterFactory.create())
      .build();



      // Retrofit builds the RequestInterface implementation on this one-off instance, so only the
      // login call is made through it.
      RequestInterface requestInterface = retrofitClient.create(RequestInterface.class);

      // The caller's tokenHashMap is sent unchanged as the login request body.
      requestInterface.login(tokenHashMap)
      .enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

          if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
              try{
                  // string() reads the whole body in one pass. A null body, a read error or
                  // invalid JSON all throw and land in the catch block.
                  JSONObject jsonObject = new JSONObject(response.body().string());
                  // optString falls back to "" when the key is missing. For example,
                  // {"token":"abc"} gives onTokenRefresh("abc"), while {} gives "" and therefore
                  // onFailure.
                  String token = jsonObject.optString("token","");
                  if(!token.isEmpty())
                  rcRequestCallBack.onTokenRefresh(token);
                  else
                  rcRequestCallBack.onFailure(response.code());
              }catch (Exception e){
                  e.printStackTrace();
                  // The code reported here is the success status of the login response. A caller
                  // that gets onFailure(RESPONSE_SUCCESS) can tell from it that the login
                  // succeeded but its body was unusable.
                  rcRequestCallBack.onFailure(response.code());
              }
          } else if (response.code() == RequestInterface.UNAUTHORIZED) {
              // A rejected login is reported through onTokenRefresh, not onFailure, using the
              // RequestInterface.UNAUTHORIZED_USER string. Callers must compare the value against
              // that constant before treating it as a token.
              rcRequestCallBack.onTokenRefresh(RequestInterface.UNAUTHORIZED_USER);
          } else {
              rcRequestCallBack.onFailure(response.code());
          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // The original request stays unanswered apart from this failure; no retry is
            // scheduled.
            rcRequestCallBack.onFailure(RequestInterface.INTERNET_FAILURE);
        }
      });


  }

}
