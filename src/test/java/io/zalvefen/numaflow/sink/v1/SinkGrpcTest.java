/*
 * Tests a sink service whose sinkFn answers every request of a bidirectional stream with a result
 * carrying that request's id. A request with a value gets success after its value is appended to
 * the written list; a request with an empty value gets an error message instead. The file also
 * checks isReady through a future stub, and checks that a service base with no overrides answers
 * UNIMPLEMENTED.
 */
package io.zalvefen.numaflow.sink.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse;
import io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest;
import io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;

public class SinkGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /**
   * Holds only the values that were written successfully, in arrival order; the handler appends to
   * it and the test reads it.
   */
  private final List<String> written = new CopyOnWriteArrayList<>();

  /** Writes each datum's value to a list; an empty value fails with an error message. */
  private final SinkGrpc.SinkImplBase sink = new SinkGrpc.SinkImplBase() {
    @Override
    public StreamObserver<SinkRequest> sinkFn(StreamObserver<SinkResponse> responses) {
      return InProcessServerRule.observer(request -> {
        // Copying the id lets the client match each result to the request it answers.
        SinkResponse.Builder result = SinkResponse.newBuilder().setId(request.getId());
        // A request that never set a value has an empty ByteString, like request "2" in the test.
        if (request.getValue().isEmpty()) {
          // success is left unset here, so the client reads false, as "2 false empty value" shows.
          result.setErrMsg("empty value");
        } else {
          written.add(request.getValue().toStringUtf8());
          result.setSuccess(true);
        }
        // Exactly one response is sent per request, at once, on either branch.
        responses.onNext(result.build());
      }, responses::onCompleted);
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  @Test
  public void sinkFnAnswersOneResultPerRequestId() throws Exception {
    InProcessServerRule.Recorder<SinkResponse> responses = new InProcessServerRule.Recorder<>();
    StreamObserver<SinkRequest> requests = SinkGrpc.newStub(grpc.serve(sink)).sinkFn(responses);
    requests.onNext(SinkRequest.newBuilder().setId("1").setValue(ByteString.copyFromUtf8("one")).build());
    // Request "2" sets no value, so it takes the error branch and nothing is written for it.
    requests.onNext(SinkRequest.newBuilder().setId("2").build());
    requests.onNext(SinkRequest.newBuilder().setId("3").setValue(ByteString.copyFromUtf8("three")).build());
    requests.onCompleted();

    List<String> results = new ArrayList<>();
    for (SinkResponse response : responses.get()) {
      // Results that succeeded set no error message, so their entries end after the space, as in
      // "1 true ".
      results.add(response.getId() + " " + response.getSuccess() + " " + response.getErrMsg());
    }
    assertEquals(List.of("1 true ", "2 false empty value", "3 true "), results);
    // The value of request "2" is missing from the list, which shows the error branch skipped the
    // write.
    assertEquals(List.of("one", "three"), written);
  }

  @Test
  public void isReady() throws Exception {
    assertTrue(SinkGrpc.newFutureStub(grpc.serve(sink)).isReady(Empty.getDefaultInstance()).get().getReady());
  }

  @Test
  public void anRpcTheImplementationDoesNotOverrideFailsUnimplemented() throws Exception {
    // An anonymous subclass with no overrides keeps the generated base's default method bodies.
    SinkGrpc.SinkBlockingStub stub = SinkGrpc.newBlockingStub(grpc.serve(new SinkGrpc.SinkImplBase() {}));
    StatusRuntimeException e = assertThrows(StatusRuntimeException.class, () -> stub.isReady(Empty.getDefaultInstance()));
    // The client sees the default body's failure as a StatusRuntimeException with code
    // UNIMPLEMENTED.
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }
}
