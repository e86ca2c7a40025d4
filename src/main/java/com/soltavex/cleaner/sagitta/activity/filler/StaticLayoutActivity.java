/*
 * Android activity that shows a fixed layout when created and does nothing else in response to the
 * system. Its remaining routines are independent loops, printers and date getters that use only
 * their own locals, so they need no call order. The parity checks repeat one body under five
 * names.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class StaticLayoutActivity extends Activity  {




		public void countByHundreds(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, as Android requires, before the layout is inflated.
		super.onCreate(savedInstanceState);
		// Inflates this layout resource as the activity's whole view tree; the content comes
		// solely from that resource.
		setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_repgnb1_activity_dnnrtc2);
	}


  public static void printHey(String[] args) {
	// The args array is not read; the fixed text "Hello" is printed.
	String message = "Hello";
    


        System.out.println(message);
	}
	


		public void checkParityValues() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                // Remainder of dividing by 2, giving 1 for 99 and 0 for 98.
                int isEvenOrOdd = counterOf % 2;
        }
	}
	


		public void checkParityAgain() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}


		public void checkParityOnce() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}


			public void computeFibonacci() {
                int [] series = new int[20];




        
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            // Each entry adds the two before it, so series[4] is 3 + 2 = 5.
            series[f] = series[f - 2] + series[f - 1];
        }

	}


		public void checkParityFinal() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}



		public void scanFilteredNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
            


            // Skips multiples of 7 and all values in the seventies, for example 21 and 76.
            if(i%7==0 || (i/10) == 7) continue;


            int y=i%10;
        }
	}


	  public Date getCurrentDate() {
		// Each call returns a new Date for the moment of the call.
		return new java.util.Date();
	}
	


   public Date getCurrentTime() {
		// Same result as getCurrentDate: a new Date taken at the time of the call.
		return new java.util.Date();
	}
	


		public void checkParityLast() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}



		public void scanSkippedNumbersAgain() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
        
            
            if(i%7==0 || (i/10) == 7) continue;
            
            // xe holds the last digit of each value kept, for example 9 for 59.
            int xe=i%10;
        }
	}




}
