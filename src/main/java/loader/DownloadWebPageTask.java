/*
 * Fetches each given URL with an HTTP GET on a background thread, appends every body in order into
 * one string, and passes that string to a registered listener on the UI thread. Register the
 * listener with setOnTaskFinishedEvent before execute. A URL that fails is logged and skipped, so
 * the result holds whatever was read.
 */
package loader;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownloadWebPageTask extends AsyncTask<String, Void, String> 
{
	private final static String sTAG = DownloadWebPageTask.class.getSimpleName();
	
	public interface OnTaskExecutionFinished
	{
		void OnTaskFinishedEvent(String result);
    }
    private OnTaskExecutionFinished _task_finished_event;
    public void setOnTaskFinishedEvent(OnTaskExecutionFinished _event)
    {
        // A null argument leaves the earlier listener in place rather than clearing it.
        if (_event != null)
        {
            this._task_finished_event = _event;
        }
    }

	
    @Override
    protected String doInBackground(String... urls) 
    {
    	// Shared by all URLs, so bodies are joined with no separator, and the result is empty if
    	// nothing is read.
    	StringBuffer chaine = new StringBuffer("");
    	
        for (String url : urls) 
        {
        	DefaultHttpClient client = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);

            try
            {
                HttpResponse response = client.execute(httpGet);
                InputStream content = response.getEntity().getContent();

                BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
                char[] cBuffer = new char[1024 * 1024];
                int charsRead;
                
                while( (charsRead = buffer.read(cBuffer)) >= 0 ){
                	// Characters appended before a mid-stream failure stay in the result.
                	chaine.append(cBuffer, 0, charsRead);
                }
                buffer.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e(sTAG, e.getLocalizedMessage());
            }
            finally
            {
                // Runs on success and failure alike, freeing this URL's connections before the
                // next one.
                client.getConnectionManager().shutdown();
            }
        }
        
        return chaine.toString();
    }

    
    @Override
    protected void onPostExecute(String result)
    {
        // With no listener set, the result is dropped.
        if (_task_finished_event != null)
        {
            _task_finished_event.OnTaskFinishedEvent(result);
        }
    }
}
