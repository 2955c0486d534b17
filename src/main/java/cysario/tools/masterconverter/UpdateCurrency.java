/*
 * Fetches currency exchange rates in the background and stores them through DB. onPreExecute
 * builds, for each currency code, a list of quoted pairs of that code with every code.
 * doInBackground sends one query per code, and storeResult parses each JSON reply, saves every
 * pair's rate and raises a percentage shown in tvLoadingProgress. onPostExecute records the update
 * time only when every reply was counted, refreshes the status views and calls ivcl.updateList().
 * The static isUpdating stays true from onPreExecute until onPostExecute ends.
 */
package cysario.tools.masterconverter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cysario.tools.masterconverter.units.Currency;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCurrency extends AsyncTask<String, Integer, String>{
	Context ctx;
	TextView tvLoadingProgress, tvLastUpdated;
	RelativeLayout rlLoadingProgress;
	InputValueChangedListener ivcl;
	ImageView ivRefreshRate;
	/**
	 * Maps each code to its pair list; entries are removed as they are fetched, so the map is
	 * empty after doInBackground.
	 */
	HashMap<String, String> currencyRateMap = new HashMap<String, String>(); 
	private float 	percent, increment;
	public static boolean isUpdating;
	
	UpdateCurrency(Context ctx, TextView tvLoadingProgress, RelativeLayout rlLoadingProgress, ImageView ivRefresh, TextView tvLastUpdated, InputValueChangedListener ivcl){
		this.ctx = ctx;
		this.tvLoadingProgress = tvLoadingProgress;
		this.rlLoadingProgress = rlLoadingProgress;
		this.ivRefreshRate 	   = ivRefresh;
		this.tvLastUpdated	   = tvLastUpdated;
		this.ivcl = ivcl;
		// Each counted reply adds this share, so with 4 codes it is 25 and percent reaches 100
		// after all four.
		this.increment 		   = 100f/Currency.countries.length;
		}
	
	@Override
	protected void onPreExecute() {
		// For codes A and B this yields A mapped to "AA","AB", and B mapped to "BA","BB", each
		// list ending in a comma; every code is also paired with itself.
		for(int i=0; Currency.countries.length > i; i++){
			String s = "";

			for (int j=0; Currency.countries.length > j; j++)
				s += "\"" + Currency.countries[i] + Currency.countries[j] + "\"" + ",";

			currencyRateMap.put(Currency.countries[i], s);
		}		
		
		percent = 0f;
		isUpdating = true;
		
		// Progress and refresh views change only in the currency category, and the null checks let
		// a caller omit them.
		if (rlLoadingProgress!=null && MainActivity.currentCate==MainActivity.Category.currency) 	
			rlLoadingProgress.setVisibility(View.VISIBLE);
		
		if (ivRefreshRate!=null && MainActivity.currentCate==MainActivity.Category.currency) 			
			ivRefreshRate.setVisibility(View.GONE);
		
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// Shows the percent truncated to an integer, so 66.67 appears as 66.
		tvLoadingProgress.setText(String.valueOf(values[0]));
		super.onProgressUpdate(values);
	}

	@Override
	protected String doInBackground(String... params) {
		String 	result=null;
		String  url;
		HttpClient httpclient;
		HttpResponse response;
		HttpGet httpget;	
		
		// HashMap order is unspecified, so requests go out in no set order.
		Iterator<Map.Entry<String, String>> it = currencyRateMap.entrySet().iterator();
	    while(it.hasNext()){
	    	
	        Map.Entry<String, String> pairs = it.next();
	        String s  = pairs.getValue();
	        // drop the trailing comma before encoding the pair list
	        int ind = s.lastIndexOf(',');
	        // The list ends with a comma, so ind finds it and the cut leaves only the quoted
	        // pairs, which are then URL-encoded for the in(...) clause.
	        if (ind != -1){
		        	s = s.substring(0, ind);
		        	s = URLEncoder.encode(s);
	        }
	        
			 // the rates.host setting points the requests at another host, such as a stand-in
			 url  = "http://" + System.getProperty("rates.host", "query.yahooapis.com") + "/v1/public/yql?q=" +
					"select%20*%20from%20yahoo.finance.xchange%20where%20pair%20in%20(" + s+ ")" +
					"&format=json&diagnostics=true&env=store://datatables.org/alltableswithkeys"; 
			 httpget = new HttpGet(url);
			 httpclient = new DefaultHttpClient();
			try {
				response = httpclient.execute(httpget);
				// storeResult runs only when the request did not throw, so percent rises only for
				// returned responses that hold a rate array.
				result = getResult(response.getEntity());
				storeResult(result);
			}catch (ClientProtocolException e) {
				e.printStackTrace();
			}catch (IOException e){
				e.printStackTrace();
			}
			// Each loop builds a new client, and shutting it down after the try releases it
			// whether or not the request threw.
			httpclient.getConnectionManager().shutdown();
	        it.remove();
	    }
	    // Resets the shown progress to 0 once all requests are done.
	    publishProgress(0);
	    // Returns only the last body read, or null if every request threw; onPostExecute ignores
	    // it.
	    return result;
	}
	
	@Override
	protected void onPostExecute(String s) {
		Calendar c = Calendar.getInstance(); 
		int yr  = c.get(Calendar.YEAR);
		// Calendar months count from 0, hence the +1; no field is zero-padded.
		int mth = c.get(Calendar.MONTH)+1;
		int day = c.get(Calendar.DATE);
		
		int hr  = c.get(Calendar.HOUR);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		
		// Records a timestamp only when every request returned a response with a rate array;
		// storeResult does not count one without it. The ceil absorbs float error: 3 × 33.333334
		// need not sum to exactly 100.
		if ((int) Math.ceil(percent/increment) == Currency.countries.length){
			DB.getInstance(ctx).setLastUpdateDate( 	yr+"/"+mth+"/"+day+" " +
													hr+":"+min+":"+sec);		
		}
		
		if (tvLastUpdated!=null && MainActivity.currentCate==MainActivity.Category.currency){
			tvLastUpdated.setVisibility(View.VISIBLE);
			String text;
			// The network message appears only when no update was ever recorded; otherwise the
			// stored time shows, which may be left over from an earlier run if this one was
			// incomplete.
			if ( DB.getInstance(ctx).getLastUpdateDate()==null )
				text = "Please check your network and try again.";
			else { text = "Updated: " + DB.getInstance(ctx).getLastUpdateDate(); }
			tvLastUpdated.setText(text);
		}
		
		if (rlLoadingProgress!=null)	rlLoadingProgress.setVisibility(View.GONE);

		if (ivRefreshRate!=null && MainActivity.currentCate==MainActivity.Category.currency)			 
			ivRefreshRate.setVisibility(View.VISIBLE);
		
		isUpdating = false;
		percent = 0f;
		
		// Lets the listener redraw results with the rates now held in DB.
		this.ivcl.updateList();
	}
	
	private void storeResult(String result){
		try {
			JSONObject jsonResult 	= new JSONObject(result);
			JSONObject jsonQuery 	= jsonResult.getJSONObject("query");
			JSONObject jsonResults 	= jsonQuery.getJSONObject("results");
			// getJSONArray throws if "rate" is absent or not an array, and that response's rates
			// are then skipped and the response is not counted.
			JSONArray jsonRate		= jsonResults.getJSONArray("rate");
			// Counted before rows are read, so a row that fails later still leaves the reply
			// counted and the rows before it stored.
			percent += increment;
			publishProgress((int) percent);
			
			for (int i=0; i<jsonRate.length(); i++){
				JSONObject rows 	= jsonRate.getJSONObject(i);
				String from_to 		= rows.getString("id");
				double rate  		= rows.getDouble("Rate");
				DB.getInstance(ctx).setRate(from_to, rate);
			}
			
		} catch (JSONException e) { e.printStackTrace(); }
	}

	private String getResult(HttpEntity e) throws IllegalStateException, IOException{
		StringBuilder stringBuilder= new StringBuilder();
		BufferedReader reader;
		InputStream content;
		content = e.getContent();
		reader = new BufferedReader(new InputStreamReader(content));
        String line;
        // Lines are joined without newlines, and the JSON parse does not need them.
        while ((line = reader.readLine()) != null)
            stringBuilder.append(line);
        
        return stringBuilder.toString();
	}
}
