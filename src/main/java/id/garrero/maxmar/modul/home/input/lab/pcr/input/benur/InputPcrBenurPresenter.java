/*
 * Loads the choices for the PCR benur input screen from LabInteractor and passes them to an
 * InputPcrBenurView. The choices are sites, scoring centrals, categories, benur sources and sample
 * types; the class also submits create and update requests. Every call runs asynchronously through
 * Retrofit's enqueue. Each callback turns the response list into a name list and an id list that
 * share indexes. Site and category choices are filtered by the logged-in user's role rank and site
 * id from PreferenceManager. Only the scoring-central, create and update calls show a progress
 * loader and report errors through CommonInterface.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.benur;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrBenurRequest;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.budidaya.benur.SeedsScore;
import id.garrero.maxmar.component.network.response.lab.JenisSampel;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.LabInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputPcrBenurPresenter {

  private InputPcrBenurView mView;
  private LabInteractor mInteractor;
  private CommonInterface cInterface;

  public InputPcrBenurPresenter(@NonNull CommonInterface commonInterface,
      @NonNull InputPcrBenurView mView) {
    this.mView = mView;
    this.cInterface = commonInterface;
    // Builds one interactor from the service that CommonInterface supplies, and every request in
    // this class shares it.
    mInteractor = new LabInteractor(cInterface.getService());
  }

  /**
   * A siteIdSelected of 0 means no preset site, and any other value limits the list to that site.
   * The value must not be null, because the comparison with 0 unboxes it.
   */
  public void getListSites(Integer siteIdSelected) {
    mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
      @Override
      public void onResponse(Call<List<SitesResponse>> call,
          Response<List<SitesResponse>> sitesResponse) {
        if (sitesResponse.isSuccessful()) {
          List<String> siteNameList = new ArrayList<>();
          List<Integer> siteIdList = new ArrayList<>();
          List<SitesResponse> sitesResponseList = sitesResponse.body();
          // Example: with siteIdSelected 7, only a site whose id equals 7 is added. If no site has
          // that id, the view receives two empty lists.
          if (siteIdSelected != 0) {
            for (SitesResponse response : sitesResponseList) {
              if (response.getId().equals(siteIdSelected)) {
                siteNameList.add(response.getName());
                siteIdList.add(response.getId());
              }
            }
          } else {
            // Role rank 1 sees every site.
            if (PreferenceManager.getUser().getRoleRank() == 1) {
              for (SitesResponse response : sitesResponseList) {
                siteNameList.add(response.getName());
                siteIdList.add(response.getId());
              }
            } else if ((PreferenceManager.getUser().getRoleRank() != 3)
                || (PreferenceManager.getUser().getSiteId() != null)) {
              for (SitesResponse response : sitesResponseList) {
                if (response.getId().equals(PreferenceManager.getUser().getSiteId())) {
                  siteNameList.add(response.getName());
                  siteIdList.add(response.getId());
                  break;
                }
              }
            } else {
              for (SitesResponse response : sitesResponseList) {
                siteNameList.add(response.getName());
                siteIdList.add(response.getId());
              }
            }
          }
          // The name list and the id list are aligned by index, so the selected position in one
          // gives the id from the other.
          mView.onSuccessRequestSite(siteNameList, siteIdList);
        } else {
          // A failed site request reuses the benur-source failure callback; no separate site
          // failure callback exists.
          mView.onFailureAsalBenurRequest();
        }
      }

      @Override
      public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
        mView.onFailureAsalBenurRequest();
      }
    });
  }

  public void getScoreCentral(Integer siteId, int settingId) {
    // Shows the loader before the call, and both callbacks hide it first, so it is taken down on
    // success, server error and network failure alike.
    cInterface.showProgressLoading();
    mInteractor.getSeedsScoreCentralLocation(1, settingId, siteId)
        .enqueue(new Callback<List<SeedsScore>>() {
          @Override
          public void onResponse(Call<List<SeedsScore>> call,
              Response<List<SeedsScore>> response) {
            cInterface.hideProgresLoading();
            if (response.isSuccessful()) {
              List<SeedsScore> seedsScoreList = response.body();
              List<String> scoreCentralNameList = new ArrayList<>();
              List<Integer> scoreCentralIdList = new ArrayList<>();
              // Each score adds one name and one id, so the two lists stay the same length and
              // stay aligned.
              for (SeedsScore seedsScore : seedsScoreList) {
                scoreCentralNameList.add(seedsScore.getSeeds_score_name());
                scoreCentralIdList.add(seedsScore.getSeeds_score_id());
              }
              mView.onSuccessScoreCentralRequest(scoreCentralNameList, scoreCentralIdList);
            } else {
              try {
                // MethodUtil.getErrorResponse turns the error body text into a message. Reading
                // the body can throw IOException, and that exception's message is reported
                // instead.
                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
              } catch (IOException e) {
                cInterface.onFailureRequest(e.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<List<SeedsScore>> call, Throwable t) {
            cInterface.hideProgresLoading();
            cInterface.onFailureRequest(t.getMessage());
          }
        });
  }


  public void getKategoriList() {
    mInteractor.getKategoriList().enqueue(new Callback<List<JenisSampel>>() {
      @Override
      public void onResponse(Call<List<JenisSampel>> call,
          Response<List<JenisSampel>> response) {
        try {
          if (response.isSuccessful()) {
            List<JenisSampel> kategoriList = response.body();
            List<Integer> kategoriIdList = new ArrayList<>();
            List<String> kategoriNameList = new ArrayList<>();
            // Follows the same role rules as the site list. Rank 1 and rank 3 with no site id see
            // every category.
            if (PreferenceManager.getUser().getRoleRank() == 1) {
              for (JenisSampel kategori : kategoriList) {
                kategoriIdList.add(kategori.getKategoriId());
                kategoriNameList.add(kategori.getKategoriName());
              }
            } else if ((PreferenceManager.getUser().getRoleRank() != 3)
                || (PreferenceManager.getUser().getSiteId() != null)) {
              for (JenisSampel kategori : kategoriList) {
                // Matches case-insensitively on a substring, and only the first match is kept.
                // Example: for categories "Lokasi A" and "Lokasi B", the list holds only "Lokasi
                // A".
                if (kategori.getKategoriName().toLowerCase().contains("lokasi")) {
                  kategoriIdList.add(kategori.getKategoriId());
                  kategoriNameList.add(kategori.getKategoriName());
                  break;
                }
              }
            } else {
              for (JenisSampel kategori : kategoriList) {
                kategoriIdList.add(kategori.getKategoriId());
                kategoriNameList.add(kategori.getKategoriName());
              }
            }
            // The argument order here is ids first and then names, unlike the other callbacks. An
            // unsuccessful response produces no callback at all.
            mView.onSuccessKategoriListRequest(kategoriIdList, kategoriNameList);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
        // A network failure is only printed, so the view is never told and its category spinner
        // gets no data.
        t.printStackTrace();
      }
    });
  }

  public void getAsalBenur(Integer siteId) {
    mInteractor.getAsalBenur(siteId).enqueue(new Callback<List<Globals>>() {
      @Override
      public void onResponse(Call<List<Globals>> call,
          Response<List<Globals>> response) {
        try {
          if (response.isSuccessful()) {
            List<Globals> sourceBenurList = response.body();
            List<Globals> newSourceBenurList = new ArrayList<>();
            // An empty Globals goes first in the object list, so that list is one longer than the
            // name and id lists. Example: with 3 sources the view gets 4 objects but only 3 names
            // and 3 ids.
            newSourceBenurList.add(new Globals());
            List<String> sourceBenurNameList = new ArrayList<>();
            List<Integer> sourceBenurIdList = new ArrayList<>();
            for (Globals sourceBenur : sourceBenurList) {
              newSourceBenurList.add(sourceBenur);
              sourceBenurNameList.add(sourceBenur.getSettingsName());
              sourceBenurIdList.add(sourceBenur.getSettingsId());
            }
            mView.onSuccessAsalBenurRequest(newSourceBenurList, sourceBenurNameList, sourceBenurIdList);
          } else {
            mView.onFailureAsalBenurRequest();
            // The view is told about the failure before the error body is read, so it is notified
            // even if reading the body throws and is caught below.
            Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<List<Globals>> call, Throwable t) {
        t.printStackTrace();
        mView.onFailureAsalBenurRequest();
      }
    });
  }

  public void getJenisSampelList() {
    mInteractor.getJenisSampelList().enqueue(new Callback<List<JenisSampel>>() {
      @Override
      public void onResponse(Call<List<JenisSampel>> call,
          Response<List<JenisSampel>> response) {
        try {
          if (response.isSuccessful()) {
            List<JenisSampel> jenisSampelList = response.body();

            List<String> jenisSampelNameList = new ArrayList<>();
            List<Integer> jenisSampelIdList = new ArrayList<>();
            for (JenisSampel jenisSampel : jenisSampelList) {
              // Keeps only the entries whose kategori name equals "Benur", ignoring case. Sample
              // types are read through the same kategori getters used for categories.
              if (jenisSampel.getKategoriName().equalsIgnoreCase("Benur")) {
                jenisSampelNameList.add(jenisSampel.getKategoriName());
                jenisSampelIdList.add(jenisSampel.getKategoriId());
              }
            }
            mView.onSuccessJenisSampelRequest(jenisSampelNameList, jenisSampelIdList);
          } else {
            // Uses the shared failure callback, as the site and source requests do.
            mView.onFailureAsalBenurRequest();
            Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
        t.printStackTrace();
        mView.onFailureAsalBenurRequest();
      }
    });
  }

  public void createPcrBenur(PcrBenurRequest pcrBenurRequest) {
    // Each path in the callbacks hides this loader before it reports a result.
    cInterface.showProgressLoading();
    mInteractor.createPcrBenur(pcrBenurRequest)
        .enqueue(new Callback<ResponseBody>() {
          @Override
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            cInterface.hideProgresLoading();
            try {
              if (response.isSuccessful()) {
                mView.onSuccessCreatePcrBenur();
              } else {
                // If reading the error body throws, the catch below only prints the exception, and
                // no message reaches CommonInterface.
                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<ResponseBody> call, Throwable t) {
            cInterface.hideProgresLoading();
            cInterface.onFailureRequest(t.getMessage());
          }
        });
  }

  /**
   * Follows the same flow as createPcrBenur for the record pcrId. The difference is that an
   * IOException while reading the error body is reported through CommonInterface instead of only
   * being printed.
   */
  public void updatePcr(Integer pcrId, PcrBenurRequest pcrBenurRequest) {
    cInterface.showProgressLoading();
    mInteractor.updatePcr(pcrId, pcrBenurRequest).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        cInterface.hideProgresLoading();
        if (response.isSuccessful()) {
          mView.onSuccessUpdatedRequest();

        } else {
          try {
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
          } catch (IOException e) {
            cInterface.onFailureRequest(e.getMessage());
          }

        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        cInterface.hideProgresLoading();
        // Writes the failure message to standard output as a JSON string, and then reports the
        // same message to the user.
        System.out.println(new Gson().toJson(t.getMessage()));
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }
}
