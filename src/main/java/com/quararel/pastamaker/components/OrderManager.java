/*
 * Draws orders of nine jewel ids. generateJewelIds picks each id by comparing a uniform random
 * float with running sums of JEWELS_PROB_ARRAY. updateArray then halves the chosen id's weight and
 * spreads the removed half over the other weights, which makes repeats less likely. The weights
 * belong to the shared instance and change with every pick, so each order depends on all earlier
 * ones.
 */
package com.quararel.pastamaker.components;

import com.quararel.pastamaker.ApplicationController;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Singleton that generates random orders of jewel ids, weighted by
 * JEWELS_PROB_ARRAY.
 */
public class OrderManager {

	public static OrderManager mOrderManager;
	final String TAG = "OrderManager";
	public ApplicationController appController;

	public Random randomGenerator;
	public float randomFloat;
	public int randomInt;
	
	//probability of each jewel id being picked
	public final float[] JEWELS_PROB_ARRAY = {0.2f,0.2f,0.2f,0.2f,0.2f};
	public int tempOrderElementId;
	public ArrayList<Integer> listOrder,listOrderItemWorth;
	public int noOfItemsInOrder;
	
	public VertexBufferObjectManager vertexBufferObjectManager;

	// -----------------------------------------------------------
	// Singleton methods
	// -----------------------------------------------------------

	private OrderManager() {
		appController = ApplicationController.getInstance();
		vertexBufferObjectManager = appController.getActivityGameplay()
				.getVertexBufferObjectManager();
		randomGenerator = new Random();
		// Seeds from the clock, so each run gives a different sequence of orders.
		randomGenerator.setSeed(System.currentTimeMillis());
		listOrder = new ArrayList<Integer>();
		listOrderItemWorth = new ArrayList<Integer>();
		noOfItemsInOrder=0;
		tempOrderElementId = -1;	//-1 means no id has been assigned yet

	}

	public static OrderManager getInstance() {
		if (mOrderManager == null)
			mOrderManager = new OrderManager();
		return mOrderManager;
	}
	
	/**
	 * Recursive prefix sum of elements 0 through pIndex; for {0.2, 0.2, 0.2} and pIndex 2 it
	 * returns 0.6 after three calls.
	 */
	public int getArrayElementsSum(int[] pArray, int pIndex){
		if(pIndex==0)
		return pArray[pIndex];
		else
			return pArray[pIndex] + getArrayElementsSum(pArray, pIndex-1);
	}
	
	public float getArrayElementsSum(float[] pArray, int pIndex){
		if(pIndex==0)
		return pArray[pIndex];
		else
			return pArray[pIndex] + getArrayElementsSum(pArray, pIndex-1);
	}
	
	/*
	 * updates the array using linear proportions to redistribute the ignored value
	 */
	public void updateArray(float[] pArray, int pForbiddenIndex, float pValueToBeDistributed){
		int i;
		// Example: all weights 0.2, index 1 chosen, value 0.1. Index 1 becomes 0.1 and each other
		// weight gains 0.2/(1-0.2)*0.1 = 0.025, giving four weights of 0.225 plus 0.1, a total of
		// 1. The passed value is half the old weight, so 1-2v equals the other weights' total,
		// which keeps the sum at 1.
		for(i=0;i<pArray.length;i++){
			if(i==pForbiddenIndex)
				pArray[i] = pValueToBeDistributed;
			else				
				pArray[i] += (pArray[i]/(1-2*pValueToBeDistributed))*pValueToBeDistributed; 
		}
		// Adds any floating-point drift away from 1 to the first nonzero weight, so the last
		// cumulative sum stays at 1.
		for(i=0;i<pArray.length;i++){
			if(pArray[i]!=0){
				pArray[i] += (1 - getArrayElementsSum(pArray, pArray.length-1));
				i=pArray.length;	//to get out of the loop
			}
		}
	}
	
	//updates the list of orders
	public void generateJewelIds(){
		listOrder.clear();
		tempOrderElementId = -1;
		int i,k;
		// Each pick takes the first k whose cumulative sum is at least the random float. If no sum
		// reaches the float, the id from the previous pick is added again, or -1 on the first
		// pick.
		for(i=0;i<9;i++){
			randomFloat = randomGenerator.nextFloat();
			for(k=0;k<JEWELS_PROB_ARRAY.length;k++){
				if(randomFloat <= getArrayElementsSum(JEWELS_PROB_ARRAY, k)){
					tempOrderElementId = k;
					updateArray(JEWELS_PROB_ARRAY, k, (JEWELS_PROB_ARRAY[k]/2));
					// Ends the inner loop after the first match.
					k=JEWELS_PROB_ARRAY.length;
				}
			}
			listOrder.add(tempOrderElementId);
		}
	}

	//--------------------------------------
	// For interaction
	//--------------------------------------
	
	interface ICustomCallBackInterface{
		
		void customCallbackMethod();
	}
	
}
