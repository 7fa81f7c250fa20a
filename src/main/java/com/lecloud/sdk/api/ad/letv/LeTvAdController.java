/*
 * Fetches ad data from the Letv ad library and merges the ad media into one stream, then follows
 * ad playback and reports it. init must run first: it checks that both config assets exist and
 * starts the ad service on a background task. getAdData requests the ad list, and a non-empty
 * result goes to requestCombine. That request posts the joined media URLs with the video URL,
 * keeps the ads whose segment merged, and reports them through adListener. During playback the
 * player calls adTime with the ad time, which picks the current ad and swaps in an AdStatusManager
 * for it. The pause, resume, click and error methods forward to that manager.
 */
package com.lecloud.sdk.api.ad.letv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.lecloud.sdk.api.ad.ILeTvAd;
import com.lecloud.sdk.api.ad.ILeTvAdContext;
import com.lecloud.sdk.api.ad.entity.AdCombineInfo;
import com.lecloud.sdk.http.request.HttpRequest;
import com.lecloud.sdk.player.base.BaseMediaDataPlayer;
import com.lecloud.sdk.utils.h;
import com.letv.adlib.managers.status.ad.AdStatusManager;
import com.letv.adlib.model.services.CommonAdDataService;
import com.letv.adlib.sdk.types.AdElementMime;
import com.letv.adlib.sdk.utils.IPlayerStatusDelegate;

import java.util.ArrayList;

public final class LeTvAdController extends BaseAd implements ILeTvAd {

	private final String adType = "LeTvAd";
	private AdStatusManager statusManager;
	private ILeTvAdContext leTvAdContext;

	/**
	 * Ads whose segment merged, in playback order; replaced on every combine response that has
	 * segment results, and null before the first one, which makes adTime and clickAd do nothing.
	 */
	ArrayList<AdElementMime> adElements;
	/**
	 * Click-through URLs at the same indices as adElements; clickAd falls back to these.
	 */
	ArrayList<String> clickThroughUrls;
	/**
	 * Sum of the kept ads' durations; getAdData resets it because requestCombine only adds to it.
	 */
	int adDuration = 0;
	/**
	 * -1 means no index computed yet; indexForTime never returns a negative value, so the first
	 * adTime call after ads load always counts as a change.
	 */
	private int currentAdIndex = -1;

	public LeTvAdController(ILeTvAdContext adContext) {
		super(adContext);
		this.leTvAdContext = adContext;
	}

	/**
	 * Sends status 80001 under the given event code; 7001 means no context, 7000 means the ad list
	 * request failed or came back empty, and 7003 means the merge failed. adListener must be set
	 * before any request completes.
	 */
	private void reportNoAd(int reportState) {
		h.b();
		Bundle bundle = new Bundle();
		bundle.putInt("status_code", 80001);
		bundle.putString("error_msg", "请求不到广告");
		adListener.onAdEvent(reportState, bundle);
	}

	/**
	 * For ads with URLs u1 and u2 the parameter becomes "u1&m3v=1&tss=ios|u2&m3v=1&tss=ios"; the
	 * response is handled asynchronously in the listener below.
	 */
	public final void requestCombine(final ArrayList<AdElementMime> arrayList) {
		com.lecloud.sdk.api.ad.b.a combineRequest = new com.lecloud.sdk.api.ad.b.a();
		StringBuilder stringBuilder = new StringBuilder();
		int count = arrayList.size();
		for (int i = 0; i < count; i++) {
			AdElementMime adElementMime = arrayList.get(i);
			stringBuilder
					.append(new StringBuilder(String
							.valueOf(adElementMime.mediaFileUrl)).toString());
			stringBuilder.append("&m3v=1&tss=ios");
			// The bar goes only between entries, never after the last one.
			if (i < arrayList.size() - 1) {
				stringBuilder.append("|");
			}
		}
		combineRequest.a(stringBuilder.toString());
		combineRequest.a();
		String string = leTvAdContext.getVideoUrl();
		combineRequest.b(string);
		combineRequest.setRequestMethod(1);
		combineRequest.setOnResultListener(new HttpRequest.OnResultListener() {
			@Override
			public final void OnRequestResult(HttpRequest httpRequest,
					Object obj) {
				if (obj == null) {
					reportNoAd(7003);
					return;
				}
				AdCombineInfo adCombineInfo = (AdCombineInfo) obj;
				String mimeString = adCombineInfo.ahs;
				if (TextUtils.isEmpty(mimeString)) {
					reportNoAd(7003);
					return;
				}
				int i;
				// The response holds one comma-separated number per submitted ad, matched by
				// position; "12,0,8" keeps the first and third ads and drops the second, which
				// scores zero or less.
				String[] mimeArray = mimeString.split(",");
				adElements = new ArrayList();
				clickThroughUrls = new ArrayList();
				int count = 0;
				for (i = 0; i < mimeArray.length; i++) {
					if (mimeArray[i] == null
							|| Integer.valueOf(mimeArray[i]).intValue() <= 0) {
						new StringBuilder("某段广告拼接失败")
								.append(arrayList.get(i)
										.getShortPath());
					} else {
						adElements.add(arrayList.get(i));
						clickThroughUrls.add(arrayList.get(i)
								.getClickThrough());
						count++;
						adDuration += arrayList.get(i).duration;
					}
				}
				// Success and failure both use event 7003, told apart by status_code 80000 or
				// 80001; the bundle carries the merged stream URL and the total duration.
				if (count > 0) {
					
					h.b();
					Bundle bundle = new Bundle();
					bundle.putInt("status_code", 80000);
					bundle.putString("error_msg", "");
					bundle.putInt("adDuration", adDuration);// 广告时长
					bundle.putSerializable("adElements", adElements);
					bundle.putString("adUrl", adCombineInfo.muri);
					adListener.onAdEvent(
							7003, bundle);
				} else {
					reportNoAd(7003);
				}
			}
		});
		combineRequest.executeOnPoolExecutor();
	}

	@Override
	public final void adTime(int adCurrentTime) {
		if (adElements == null || currentAdIndex == indexForTime(adCurrentTime))
			return;
		currentAdIndex = indexForTime(adCurrentTime);
		if (statusManager != null) {
			// For an index strictly between the first and last ad, a fresh manager for the
			// preceding ad receives the completion event; otherwise the manager already held
			// receives it.
			if (currentAdIndex > 0 && currentAdIndex < adElements.size() - 1) {
				statusManager = new AdStatusManager(
						adElements.get(currentAdIndex - 1));
			}
			onAdPlayComplete();
		}
		// Once time is past every ad the index equals size, no new manager is created, and no
		// start event is sent.
		if (currentAdIndex < adElements.size()) {
			statusManager = new AdStatusManager(adElements.get(currentAdIndex));
			onAdPlayStart();
		}
	}

	@Override
	public final void clickAd() {
		if (adElements == null)
			return;
		// Relies on adTime having set currentAdIndex to an ad; otherwise the click is ignored.
		if (currentAdIndex < 0 || currentAdIndex >= adElements.size())
			return;
		// The element's own click-through comes first; the stored list is the fallback.
		String string = adElements.get(currentAdIndex).getClickThrough();
		if (TextUtils.isEmpty(string)) {
			string = clickThroughUrls.get(currentAdIndex);
		}
		if (string == null || string.isEmpty())
			return;
		Context context = leTvAdContext.getContext();
		try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(string));
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed launch, such as no app to handle the URL, is only printed, and the click is
            // still reported to the manager below.
            e.printStackTrace();
        }
		if (statusManager != null) {
			statusManager.onAdClicked();
		}
	}

	/**
	 * Walks the running total of durations and returns the first ad whose end is at or after
	 * currentTime, with boundaries going to the earlier ad; returns the size once time is past
	 * every ad, and 0 when there are no ads yet.
	 */
	private int indexForTime(int currentTime) {
		if (adElements != null) {
			int totalDuration = 0;
			int index = 0;
			while (index < adElements.size()) {
				totalDuration += adElements.get(index).duration;
				if (currentTime <= totalDuration) {
					return index;
				}
				index++;
			}
			return adElements.size();
		}
		return 0;
	}

	@Override
	public final void init(Context context) {
		try {
			// Only the top-level asset names are listed; an IOException here surfaces through
			// sneakyThrow.
			String[] assetNames = context.getAssets().list("");
			boolean hasConfigFiles = false;
			int i = 0;
			while (i < assetNames.length) {
				if (assetNames[i].equals("arkapsconf.json")) {
	                for (int j = 0; j < assetNames.length; j++) {
	                    if (assetNames[j].equals("sdkconfig.xml")) {
	                    	hasConfigFiles = true;
	                    	// The player flag is set only when both config assets are present.
	                    	BaseMediaDataPlayer.isPlayable = true;
	                        break;
	                    }
	                }
	                if (hasConfigFiles) {
	                    break;
	                }
	            }
				i++;
			}
			if (hasConfigFiles) {
				// The ad service starts off the calling thread, and exceptions inside it are
				// swallowed, so init returns before initialization finishes.
				new AsyncTask() {
					@Override
					protected final Object doInBackground(Object... params) {
						try {
							CommonAdDataService.initAd(context, false, true, 2,
									com.lecloud.sdk.utils.b.a(context), "3", "32", "322",
									"4.1.1", "010510000");
						} catch (Exception e) {
						}
						return null;
					}
				}.execute(new String[0]);

				return;
			} else {
				throw new Exception(
						"there're no assets files arkapsconf.json and sdkconfig.xml");
			}
		} catch (Throwable t) {
			// Both a missing config file and an asset-listing failure reach the caller unchecked,
			// even though init declares no exceptions.
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void getAdData() {
		adDuration = 0;
		if (leTvAdContext == null) {
			reportNoAd(7001);
		} else {
			h.a();
			com.lecloud.sdk.api.ad.b.c adRequest = new com.lecloud.sdk.api.ad.b.c();
			adRequest.a(leTvAdContext);
			// The ad library's player delegate supplies real data only for the ad player's current
			// time, read from adListener; the other methods return 0, null or do nothing.
			adRequest.a(new IPlayerStatusDelegate() {
				@Override
				public final int getVideoCurrentTime() {
					return 0;
				}

				@Override
				public final void resumeVideo() {
				}

				@Override
				public final int getCurADPlayerCurTime() {
					if(adListener == null)
						return 0;
					int currentTime = adListener.getCurADPlayerCurTime();
					return currentTime;
				}

				@Override
				public final void pauseVideo() {
				}

				@Override
				public final Rect getPlayerRect() {
					return null;
				}

				@Override
				public final void WriteLog(String s1, String s2, String s3) {
				}
			});
			adRequest.setOnResultListener(new HttpRequest.OnResultListener() {
				@Override
				public final void OnRequestResult(HttpRequest httpRequest,
						Object obj) {
					if (obj == null) {
						reportNoAd(7000);
						return;
					}
					// A null result and an empty list both end as event 7000; otherwise the list
					// goes to requestCombine.
					ArrayList adList = (ArrayList) obj;
					if (adList.size() > 0) {
						requestCombine(adList);
					} else {
						reportNoAd(7000);
					}
				}
			});
			adRequest.executeOnPoolExecutor();
		}
	}

	@Override
	public final void onAdPlayComplete() {
		if (statusManager != null) {
			statusManager.onAdPlayComplete();
		}
	}

	@Override
	public final void onAdPaused() {
		if (statusManager != null) {
			statusManager.onAdPaused();
		}
	}

	@Override
	public final void onAdResumed() {
		if (statusManager != null) {
			statusManager.onAdResumed();
		}
	}

	@Override
	public final void onAdLoadError() {
		if (statusManager != null) {
			statusManager.onAdLoadError();
		}
	}

	@Override
	public final void onAdPlayStart() {
		if (statusManager != null) {
			statusManager.onAdPlayStart();
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so thrown propagates unchanged; the RuntimeException
		// return type exists only so callers can write throw sneakyThrow(t), and the method never
		// returns.
		throw (T) thrown;
	}
}
