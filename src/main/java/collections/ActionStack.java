/*
 * Queues actions of type e on a stack so they can be run together later and then discarded.
 */
package collections;

import com.alipay.sdk.m.x.e;

import java.util.Stack;

public class ActionStack{

    public Stack<e> actions=new Stack<>();

    /**
     * Calls c on each action from bottom to top, which is the order they were pushed, then empties
     * the stack.
     */
    public void runAndClear(){
        if(isEmpty())return;
        for (e action:actions){
            action.c();
        }
        actions.clear();
    }


    public void push(e action){
        actions.push(action);
    }


    public boolean isEmpty(){
        return actions.isEmpty();
    }


    public e pop(){
        return actions.pop();
    }
}
