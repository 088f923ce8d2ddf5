/*
 * Shows its own layout, starts MainActivity from the template package and then finishes itself, so
 * pressing Back in MainActivity does not return to this screen.
 */
package mapa.polplabs.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import valdano.templatewebview.com.templatewebview.MainActivity;

public class Template extends ActionBarActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_template);
        Intent i = new Intent(Template.this, MainActivity.class);
        startActivity(i);
        finish();
    }

}
