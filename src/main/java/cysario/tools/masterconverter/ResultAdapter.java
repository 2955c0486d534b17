/*
 * Fills a list with one row per conversion result, where each item is a map whose first key is the
 * unit and whose value is the converted number or null. getView formats the number by its size and
 * labels the row with the unit, adding a flag in the currency category. It also highlights the row
 * at InputValueChangedListener.newIndex. Long-pressing a value copies its displayed text to the
 * clipboard.
 */
package cysario.tools.masterconverter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TreeMap;

public class ResultAdapter extends BaseAdapter implements View.OnLongClickListener{

	private ArrayList<TreeMap<String, Object>> resultList;
	Context ctx;
	LayoutInflater inflater;
	
	/**
	 * An unknown code leaves 0, which setCompoundDrawablesWithIntrinsicBounds treats as no image.
	 */
	private int getFlag(String unit){
		int flag=0;

		if (unit.equals("AED")) flag = R.drawable.aed;		else
		if (unit.equals("AUD")) flag = R.drawable.aud;		else
		if (unit.equals("BRL")) flag = R.drawable.brl;		else
		if (unit.equals("CAD")) flag = R.drawable.cad;		else
		if (unit.equals("CHF")) flag = R.drawable.chf;		else
		if (unit.equals("CNY")) flag = R.drawable.cny;		else
		if (unit.equals("COP")) flag = R.drawable.cop;		else
		if (unit.equals("EGP")) flag = R.drawable.egp;		else
		if (unit.equals("EUR")) flag = R.drawable.eur;		else
		if (unit.equals("GBP")) flag = R.drawable.gbp;		else
		if (unit.equals("HKD")) flag = R.drawable.hkd;		else
		if (unit.equals("IDR")) flag = R.drawable.idr;		else
		if (unit.equals("ILS")) flag = R.drawable.ils;		else
		if (unit.equals("INR")) flag = R.drawable.inr;		else
		if (unit.equals("ISK")) flag = R.drawable.isk;		else
		if (unit.equals("JPY")) flag = R.drawable.jpy;		else
		if (unit.equals("KRW")) flag = R.drawable.krw;		else
		if (unit.equals("MXN")) flag = R.drawable.mxn;		else
		if (unit.equals("MYR")) flag = R.drawable.myr;		else
		if (unit.equals("NZD")) flag = R.drawable.nzd;		else
		if (unit.equals("PHP")) flag = R.drawable.php;		else
		if (unit.equals("RON")) flag = R.drawable.ron;		else
		if (unit.equals("RUB")) flag = R.drawable.rub;		else
		if (unit.equals("SGD")) flag = R.drawable.sgd;		else
		if (unit.equals("THB")) flag = R.drawable.thb;		else
		if (unit.equals("TRY")) flag = R.drawable.turkey;		else
		if (unit.equals("TWD")) flag = R.drawable.twd;		else
		if (unit.equals("USD")) flag = R.drawable.usd;		else
		if (unit.equals("ZAR")) flag = R.drawable.zar;
		
		return flag;
	}
	
	/**
	 * Keeps the caller's list itself, so later changes to it show once the adapter is notified.
	 */
	ResultAdapter(ArrayList<TreeMap<String, Object>> resultList, Context ctx){
		this.resultList = resultList;
		this.ctx = ctx;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
	}

	@Override
	public int getCount() {
		return resultList.size();
	}

	@Override
	public Object getItem(int position) {
		return resultList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// TreeMap keys are sorted, so this is the smallest key; with a single-entry map it is the
		// unit.
		String unit = (String) resultList.get(position).keySet().toArray()[0];

		if (convertView==null)
			convertView = inflater.inflate(R.layout.result_child, null);
		
		// Stays the shown text when the unit's value is null.
		String outputText = "Updating currency...";

		if (resultList.get(position).get(unit)!=null){
			
			double output = (double) resultList.get(position).get(unit);
			
			// Traced: 0 gives "0", -3.14159 gives "-3.14", 1234.5 gives "1,234.5", 1.5e10 gives
			// "1.5E10" and 0.0000005 gives "5E-07". Values above 999999999 or below 0.000001
			// switch to scientific form with up to six mantissa decimals.
			if (output==0) outputText = "0";
			else
			if (output<0) outputText = String.format("%.2f", output);
			else
				if (( output > 999999999.0 ) || ( output < 0.000001 ) ){
					DecimalFormat df = new DecimalFormat("0.######E00");
					outputText = df.format(output);
				}
			else {
				DecimalFormat df = new DecimalFormat("###,###,###.######"); 
				outputText = df.format(output);
			}
		}

		TextView tvResultOutput = (TextView) convertView.findViewById(R.id.tvResultOutput);
		TextView tvResultUnit = (TextView) convertView.findViewById(R.id.tvResultUnit);
		ImageView ivRb		  = (ImageView) convertView.findViewById(R.id.ivRb);
		
		tvResultOutput.setText(outputText);
		tvResultUnit.setText(unit);
		// The copy handler reads the shown text, so grouping commas, exponents or the placeholder
		// are copied as displayed.
		tvResultOutput.setOnLongClickListener(this);
		
		//put flag next to unit
		if (MainActivity.currentCate==MainActivity.Category.currency)tvResultUnit.setCompoundDrawablesWithIntrinsicBounds(getFlag(unit),0, 0, 0);
		 else tvResultUnit.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);

		// Both the flag call above and this highlight set a value in every branch because
		// convertView is recycled; a reused row would otherwise keep an old flag or highlight.
		if ( InputValueChangedListener.newIndex == position ){
			ivRb.setImageResource(R.drawable.rb_tap);
			convertView.setBackgroundResource(R.color.lightgreen);
		} else {	ivRb.setImageResource(R.drawable.rb_norm);
					convertView.setBackgroundResource(R.color.white);
		}
					
		return convertView;
	}
	
	private void copyResult(String result){
		ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("label", result);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(ctx, result + " is copied to clipboard",  Toast.LENGTH_LONG).show();

	}
	
	@Override
	public boolean onLongClick(View v) {
		// Only the output TextView gets this listener, so the cast holds.
		String result = ((TextView) v).getText().toString();
		copyResult(result);
		return true;
	}
}
