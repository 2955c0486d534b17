/*
 * Turns taps on a numeric keypad into an input string kept in the static currentNum, which other
 * classes can read. The constructor finds the buttons inside numPad, tags each with the key it
 * stands for and routes every tap to onClick. onClick dispatches on the tag, edits currentNum,
 * then passes it to the updateNumber(String) hook. toggle swaps the keypad with llResult, and
 * holding delete keeps deleting every 100 ms until it is released.
 */
package cysario.tools.masterconverter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Arrays;

public class NumPad implements View.OnClickListener, View.OnLongClickListener{

	private Button btn0, btn1, btn2, btn3, btn4, btn5, 
	   				btn6, btn7, btn8, btn9,	btnDot, 
	   				btnNP, btnDel, btnAc, btnOk;
	private ImageView ivDel;
	private 		String[] num	= {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
	/**
	 * Reset to "0" rather than emptied, so del, all-clear and digit entry leave at least one
	 * character. Being static, one value is shared by every NumPad.
	 */
	public static 	String currentNum = "0";
	private Toast 	toast;
	private LinearLayout numPad, llResult;
	private Context ctx;
	
	public NumPad(LinearLayout numPad, LinearLayout llResult, Context ctx){
		this.numPad = numPad;
		this.llResult = llResult;
		this.ctx = ctx;
		toast = new Toast(this.ctx);
		/*
		* Buttons @ number pad
		*/
		findViews();
		// Tagging and listener setup use the button fields, so both must run after findViews.
		assignValuesToBtns();
		setListeners();
		/*
		 * Set color filter for delete button
		 */
		ivDel.setColorFilter(Color.argb(255, 255, 255, 255));
	}
	
	/**
	 * Called with currentNum after every key press and does nothing here, so a subclass can
	 * override it to react to input.
	 */
	void updateNumber(String number){
		//is just a FYI method. so we don't have to do anything here
	}
		
	private void updateNumber(){
		updateNumber(currentNum);
	}

	/**
	 * The sign key is visible only while the temperature category is current; GONE also frees its
	 * layout space.
	 */
	public void hideShowNegPosBtn(){
		if (MainActivity.currentCate==MainActivity.Category.temperature)
			btnNP.setVisibility(View.VISIBLE);
		else btnNP.setVisibility(View.GONE);
	}

	private void setListeners(){
		// set tap listeners on buttons
		btnAc.setOnClickListener(this);
		btnDel.setOnClickListener(this);
		// set long press listener on delete button
		btnDel.setOnLongClickListener(this);	
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
		btn9.setOnClickListener(this);
		btn0.setOnClickListener(this);
		btnDot.setOnClickListener(this);
		btnNP.setOnClickListener(this);
		btnOk.setOnClickListener(this);
	}
	
	private void assignValuesToBtns(){		
		// onClick dispatches on these tag strings, so a tag changed here must match its branch
		// there.
		btnAc.setTag("ac");
		btnDel.setTag("del");
		btn1.setTag("1");
        btn2.setTag("2");
        btn3.setTag("3");
        btn4.setTag("4");               
        btn5.setTag("5");               
        btn6.setTag("6");               
        btn7.setTag("7");               
        btn8.setTag("8");               
        btn9.setTag("9");               
        btn0.setTag("0");               
        btnDot.setTag(".");
        btnNP.setTag("np");
        btnOk.setTag("ok");
	}
	
	private void findViews(){
		btnAc 	= (Button) numPad.findViewById(R.id.btnAc);
		btnDel 	= (Button) numPad.findViewById(R.id.btnDel);
		btn1 	= (Button) numPad.findViewById(R.id.btn1);
		btn2 	= (Button) numPad.findViewById(R.id.btn2);
		btn3 	= (Button) numPad.findViewById(R.id.btn3);
		btn4 	= (Button) numPad.findViewById(R.id.btn4);
		btn5 	= (Button) numPad.findViewById(R.id.btn5);
		btn6 	= (Button) numPad.findViewById(R.id.btn6);
		btn7 	= (Button) numPad.findViewById(R.id.btn7);
		btn8 	= (Button) numPad.findViewById(R.id.btn8);
		btn9 	= (Button) numPad.findViewById(R.id.btn9);
		btn0 	= (Button) numPad.findViewById(R.id.btn0);
		btnDot 	= (Button) numPad.findViewById(R.id.btnDot);
		btnNP 	= (Button) numPad.findViewById(R.id.btnNP);
		btnOk 	= (Button) numPad.findViewById(R.id.btnOk);
		/*
		/ Find the imageview for delete button because we want to 
		/ change the colour of the image. 
	    */
		ivDel = (ImageView) numPad.findViewById(R.id.ivDel);
	}
	
	public boolean isShowing(){
		return numPad.isShown();
	}
	
	/**
	 * Hiding the pad brings back llResult. Showing it first refreshes the sign key for the
	 * category, but leaves llResult as it is.
	 */
	public void toggle(){
		if (isShowing()){
			numPad.setVisibility(View.GONE);
			llResult.setVisibility(View.VISIBLE);
		}
		else {
			hideShowNegPosBtn();
			numPad.setVisibility(View.VISIBLE);
		}
	}
	
	private void del(){
		// Drops the last character, then falls back to "0" when nothing, a lone minus or negative
		// zero is left. For example "-5" becomes "-" and then "0", and "0" becomes "" and then
		// "0".
		currentNum = currentNum.substring(0, currentNum.length()-1);
		if (currentNum.length() == 0 || currentNum.equals("-") || currentNum.equals("-0"))
			currentNum = "0";
	}
	
	private void showAToast(String st){
		// If the held toast has no view, isShown on the null view throws and a new text toast is
		// made. Otherwise only the text changes, so quick messages reuse one toast.
		try 		{ toast.getView().isShown(); toast.setText(st); }
		catch (Exception e) { toast = Toast.makeText(ctx, st, Toast.LENGTH_LONG); }
		toast.show();
		}

	@Override
	public void onClick(View v) {
		String input = v.getTag().toString();
		if (Arrays.asList(num).contains(input)){
			// Counts every character except the dot, so a minus sign counts and a negative value
			// holds at most 14 digits.
			if ((currentNum.replaceAll("\\.", "")).length()>=15) 
			{showAToast("Maximum number of digits (15) exceeded"); return;}
			// Traced: "12" plus 0 gives "120", "0" plus 0 stays "0", "-0" plus 0 stays "-0", "0"
			// plus 7 gives "7", and "-0" plus 7 gives "-7".
			if (input.equals("0") && (!currentNum.equals("0") && !(currentNum.equals("-0"))))
				currentNum += input;
			else if (currentNum.length()==1 && currentNum.equals("0"))
				currentNum = input;
			else if (currentNum.equals("-0"))
				currentNum = "-" + input;
			else currentNum += input;
		}
		else if (input.equals(".") && !currentNum.contains(input))
			currentNum += input;
		else if (input.equals("del"))
			del();
		else if (input.equals("np")){
			//if final number is neg, remove the neg sign.
			if (currentNum.contains("-"))
				currentNum = currentNum.replace("-", "");
			//if final number is pos, convert it to neg
			else currentNum = "-" + currentNum;		
		}
		else if (input.equals("ac"))
			currentNum = "0";
		else if (input.equals("ok"))
			this.toggle();
		// Runs after every key, even one that changed nothing, such as a second dot or ok.
		this.updateNumber();
	}

	@Override
	public boolean onLongClick(final View v) {
		// Each posted step deletes and then calls onLongClick again, which checks isPressed once
		// more. Releasing the button ends the chain, and the first deletion comes 100 ms after the
		// long press.
		if (btnDel.isPressed()) 
			new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    del();
                    updateNumber();
                    onLongClick(v);
          }}, 100);
		return true;
	}
}
