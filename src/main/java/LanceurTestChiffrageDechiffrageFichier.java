/*
 * Tests file encryption end to end. After generating and saving a key, it writes a sample file of
 * byte runs, encrypts it to test.chi, decrypts that to test.dec, and compares test.dec with the
 * original byte by byte. The steps must run in this order because each one reads the file written
 * by the one before. The result is a single pass or fail, not a rate.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;

class LanceurTestChiffrageDechiffrageFichier extends LanceurTestRSA {

	private static final String FICHIER_CLAIR = "test.ori";
	private static final String FICHIER_CRYPTE = "test.chi";
	private static final String FICHIER_DECRYPTE = "test.dec";

	public LanceurTestChiffrageDechiffrageFichier (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() throws IOException {
		boolean ok = true;
		System.out.println("----- TESTE :  CHIFFRAGE / DECHIFFRAGE D'EPA -----");
		System.out.println("Generation des cles");
		EPA [] clés = RSA.génèreClés (NBR_DIGITS, PRIME_CERTAINTY);
		EPA module = clés [0];
		EPA exposantPublic = clés [1];
		EPA exposantPrivé = clés [2];
		Dechiffreur déchiffreur = new Dechiffreur (module, exposantPrivé);
		Chiffreur chiffreur = new Chiffreur (module, exposantPublic);
		System.out.println("Ecriture de la clef privee dans key.priv");
		déchiffreur.écritCléPrivée (FICHIER_CLEF_PRIVEE);
		System.out.println("Ecriture de la clef publique dans key.pub");
		chiffreur.écritCléPublique (FICHIER_CLEF_PUBLIQUE);
		System.out.println("Generation du fichier test.ori");
		// The level sets how many repeated blocks are written to the sample file.
		génèreFichierTest (FICHIER_CLAIR, getNiveau());
		System.out.println("Chiffrage du fichier test.ori vers test.chi");
		chiffreur.chiffre (FICHIER_CLAIR, FICHIER_CRYPTE);
		System.out.println("Dechiffrage du fichier test.chi vers test.dec");
		déchiffreur.déchiffre (FICHIER_CRYPTE, FICHIER_DECRYPTE);
		System.out.println("Comparaison des fichiers");
		FileInputStream original = new FileInputStream (FICHIER_CLAIR);
		FileInputStream déchiffré = new FileInputStream (FICHIER_DECRYPTE);
		int pos = 0;
		int octetOriginal;
		int octetDéchiffré;
		// Reads both streams in step, with read returning -1 at end of file. The loop stops at the
		// first differing byte or when both ends are reached together.
		do {
			octetOriginal = original.read();
			octetDéchiffré = déchiffré.read();
			// Only a real byte mismatch is printed here; an end of file on one side is reported
			// after the loop.
			if (0<=octetOriginal && 0<=octetDéchiffré && octetOriginal!=octetDéchiffré) {
				System.out.println("Difference rencontree a l'octet " + pos);
			}
			pos++;
		} while (octetOriginal==octetDéchiffré && 0<=octetOriginal);
		// After the loop the values differ only on a mismatch or a length difference. A -1 on the
		// original side means the decrypted file still had bytes, and a -1 on the decrypted side
		// means it ended early.
		if (octetOriginal != octetDéchiffré) {
			ok = false;
			if (octetOriginal<0) {
				System.out.println("Le fichier decrypte est plus long que l'original");
			} else if (octetDéchiffré<0) {
				System.out.println("Le fichier decrypte est plus court que l'original");
			}
		}
		original.close();
		déchiffré.close();
		afficherRésultat (ok);
	}

	private static void génèreFichierTest (String nomFichier, int nbBlocs) {
		try {
			FileOutputStream sortie = new FileOutputStream (nomFichier);
			byte [] sautLigne = {'\r', '\n'};

			// Each index holds its own byte value, so write(octets, start, n) emits the n
			// consecutive values from start; for example, start '0' with n 10 gives the ten digit
			// characters.
			byte [] octets = new byte [255];
			for (int o=0 ; o<octets.length ; o++) {
				octets [o] = (byte) o;
			}
			for (int b=0 ; b<nbBlocs ; b++) {
				sortie.write (octets, ' ', 16);			// Des signes de ponctuation
				sortie.write (sautLigne);
				sortie.write (octets, '0', 10);		// Des chiffres
				sortie.write (sautLigne);
				sortie.write (octets, ':', 7);		// Des signes de ponctuation
				sortie.write (sautLigne);
				sortie.write (octets, 'A', 26);		// Des lettres majuscules
				sortie.write (sautLigne);
				sortie.write (octets, '[', 6);		// Des signes de ponctuation
				sortie.write (sautLigne);
				sortie.write (octets, 'a', 26);		// Des lettres minuscules
				sortie.write (sautLigne);
				sortie.write (octets, '{', 5);			// Des signes de ponctuation
				sortie.write (sautLigne);
				sortie.write (octets, 'A', 26);		// Des lettres majuscules
				sortie.write (sautLigne);
				for (int i=0 ; i<26; i++) {
					sortie.write (octets, 127, 1);	//	Un caractere spécial
				}
				sortie.write (sautLigne);
				for (int i=0 ; i<26; i++) {
					sortie.write (octets, 128, 1);	// Encore un autre
				}
				sortie.write (sautLigne);
				for (int i=0 ; i<26; i++) {
					sortie.write (octets, 129, 1);	// et un dernier pour la route
				}
				sortie.write (sautLigne);
				sortie.write (octets, 'A', 26);		// Des lettres majuscules
				sortie.write (sautLigne);
				// Writes values 129 through 254, the end of the 255-entry table.
				sortie.write (octets, 129, 126);	// Le reste
				sortie.write (sautLigne);
			}
			sortie.close();

		} catch (IOException e) {
			System.err.println (e);
		}
	}

}
