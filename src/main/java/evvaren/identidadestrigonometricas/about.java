/*
 * Shows the about screen and wires its two buttons: one to EmailClickListener, which calls back
 * sendEmail, and one to WebsiteClickListener, which opens a web page. sendEmail builds an
 * ACTION_SEND intent with a fixed recipient and subject and offers it through a chooser.
 */
package evvaren.identidadestrigonometricas;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.Toast;

public class about extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Button boton_correo = findViewById(R.id.boton_correo);
        boton_correo.setOnClickListener(new EmailClickListener(about.this));

        Button boton_sitio = findViewById(R.id.boton_pagina_beca);
        boton_sitio.setOnClickListener(new WebsiteClickListener(about.this));
    }

    /**
     * The recipient and subject are fixed; text/html is the MIME type offered to matching apps.
     */
    public void sendEmail () {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@academy.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Solicitud Proyecto App/ Project App Request");
        try {
            startActivity(Intent.createChooser(intent, "Email"));
        } catch (ActivityNotFoundException g) {
            // An ActivityNotFoundException from startActivity becomes a short toast instead of
            // propagating.
            Toast.makeText(this, "No email client installed", Toast.LENGTH_SHORT).show();
        }
    }

}
